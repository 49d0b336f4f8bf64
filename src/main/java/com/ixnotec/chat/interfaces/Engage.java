/*
 * Starts a live-agent engagement with a single HTTP GET and keeps the engagement state that
 * concrete subclasses fill in through the protected fields. startNewEngagement sets
 * requestProgress and makes sure an unexpired access token exists, authorizing first when needed.
 * It then calls startRequest, which checks the required fields, builds the query from them and
 * from appendOptionalParams, and queues a Volley request carrying a bearer header. A response
 * whose status is not "denied" stores the customer and engagement IDs on the shared instance,
 * records the engagement in the profile and starts message polling. While a request is in flight,
 * further texts wait in pendingMessages; they are sent after a non-denied response and discarded
 * on any failure.
 */
package com.ixnotec.chat.interfaces;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.NuanMessaging;
import com.ixnotec.chat.Responses.EngageStatusResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.LaunchTypes;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;
import com.ixnotec.profile.profilepojo.Engagement;
import com.ixnotec.profile.profilepojo.RoutingAttributes;
import com.ixnotec.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The interface for creating an engagement to a live agent.
 */
public abstract class Engage extends NuanChatInstance {

	/**
	 * Appended to the instance's API URL to form the request endpoint.
	 */
	private static final String  ENGAGE_PATH  = "/engagementAPI/v1/customer/engagement";
	protected            String  siteID;
	protected            String  businessUnitID;
	protected            String  agentGroupID;
	protected            String  initialMessage;
	protected            String  businessRuleID;
	/**
	 * Zero in this and the other numeric fields below means not set, so appendOptionalParams
	 * leaves that parameter out.
	 */
	protected            long    priority;
	protected            String  phoneNumber;
	protected            double  qThreshold;
	protected            String  businessRuleName;
	protected            String  openerMsg;
	protected            boolean isAsync;
	/**
	 * True from the moment startNewEngagement begins until a response, an error or a failed field
	 * check clears it; while it is set, further start calls only queue text.
	 */
	private              boolean requestProgress;
	protected            long    automationID;
	protected            long    qMsgSpecID;
	protected            long    pageID;
	protected            String  scriptID;
	protected            String  automatonField;
	protected            String  autoDataMap;
	protected            OnSuccessListener successRef;
	protected            OnErrorListener   errorRef;
	protected            LaunchTypes       launchType;
	protected            String            brAttributes;
	protected            HashMap<String, String> agentAttributes;
	/**
	 * Texts waiting for the engagement to exist; they are sent in insertion order after a
	 * non-denied response and cleared on every failure path.
	 */
	private              ArrayList<String> pendingMessages = new ArrayList<>();
	/**
	 * Profile record for this engagement, built up across startRequest and its response and added
	 * to the profile by addEngagementToProfile.
	 */
	Engagement engagementProfile;

	protected Engage() {
		// Registers this object as the messaging instance as soon as it is built, before any
		// engagement starts.
		getNuanInst().setMessagingInstance(this);
		engagementProfile = new Engagement();
	}

	/**
	 * Starts the new engagement.
	 *
	 * @param success the success
	 * @param errors  the errors
	 */
	public void startNewEngagement(OnSuccessListener<EngageStatusResponse> success, OnErrorListener errors) {
		// The listeners stay in fields and are reused by every later request until clear() drops
		// them.
		this.successRef = success;
		this.errorRef = errors;
		startNewEngagement();
	}

	/**
	 * Starts a new engagement.
	 *
	 * @param msg       the initial message to be sent to the agent.
	 * @param openerMsg the opener msg
	 */
	public void startNewEngagement(String msg, String openerMsg) {
		// Null arguments keep whatever initialMessage and openerMsg already hold.
		if (msg != null) {
			this.initialMessage = msg;
		}
		if (openerMsg != null) {
			this.openerMsg = openerMsg;
		}
		startNewEngagement();
	}

	public void startNewEngagement() {
		if (requestProgress) {
			// A start call during a request sends no second request; it queues the current
			// initialMessage, which later goes out as plain customer text. Example: calling
			// startNewEngagement("hi", null) twice in quick succession sends one engagement
			// request carrying "hi" and then "hi" once more as a message.
			pendingMessages.add(initialMessage);
			return;
		}
		requestProgress = true;

		// The request goes out directly only when a token exists and has not expired; otherwise
		// authorizeApplication runs first and startRequest follows its success.
		if (getNuanInst().getAccessToken() != null && !getNuanInst().getTokenService().hasTokenExpired()) {
			startRequest();
		} else {
			//handle the token expired by authorize and then call start request
			getNuanInst().authorizeApplication(
					new OnSuccessListener<Response>() {
						@Override
						public void onResponse(Response response) {
							startRequest();
						}
					}, new OnErrorListener() {
						@Override
						public void onErrorResponse(Response error) {
							if (errorRef != null) {
								errorRef.onErrorResponse(error);
							}
							// Clearing the flag and the queue lets a later call start over.
							requestProgress = false;
							pendingMessages.clear();
						}
					}
			);
		}
	}

	/**
	 * Sets initial text.
	 *
	 * @param text
	 */
	public void setInitialText(String text) {
		this.initialMessage = text;
	}

	/**
	 * Sets Opener text.
	 *
	 * @param msg
	 */
	public void setOpenerMsg(String msg) {
		this.openerMsg = msg;
	}

	/**
	 * Start request.
	 */

	private void startRequest() {
		// Throws IllegalArgumentException when any required field is empty; when startRequest is
		// reached from the authorization callback, the exception is thrown inside that callback.
		checkEmpty();
		getNuanInst().setGroupID(agentGroupID);
		getNuanInst().setBusinessUnitID(businessUnitID);
		final Uri.Builder builder =
				Uri.parse(getNuanInst().getApiURL() + ENGAGE_PATH).buildUpon()
				   .appendQueryParameter("siteID", siteID)
				   .appendQueryParameter("businessUnitID", businessUnitID)
				   .appendQueryParameter("agentGroupID", agentGroupID)
				   .appendQueryParameter("InitialMessage", initialMessage)
				   .appendQueryParameter("output", "JSON")
				   .appendQueryParameter("launchType", launchType.getType())
				   .appendQueryParameter("businessRuleID", businessRuleID);

		// These IDs are added on every request, so repeated requests on one object add the same
		// IDs again.
		engagementProfile.getAgentGroups().add(agentGroupID);
		engagementProfile.getBusinessUnits().add(businessUnitID);
		appendOptionalParams(builder);


		StringRequest req = new StringRequest(
				0 /* GET */, builder.toString(), new Listener<String>() {
			@Override
			public void onResponse(String response) {
				try {
					final JSONObject result = new JSONObject(response);
					final EngageStatusResponse estatus = new EngageStatusResponse();
					estatus.setStatus(result.getString("status"));
					// The code is fixed at 200 because the body parsed; HTTP errors take the
					// ErrorListener path instead.
					estatus.setStatusCode(200);
					estatus.setRawData(result);
					// Cleared before the listener runs, so the success callback may start another
					// engagement.
					requestProgress = false;
					if (!estatus.getStatus()
								.equals("denied")) {
						// getString throws JSONException when customerID or engagementID is
						// absent, which sends a non-denied response lacking them to the catch
						// block as a 500 error.
						getNuanInst().setCustomerID(result.getString("customerID"));
						getNuanInst().setEngagementID(result.getString("engagementID"));
						getNuanInst().setSiteID(siteID);
						getNuanInst().setChatProgressState(true);
						engagementProfile.setEngagementStartDate(System.currentTimeMillis());
						engagementProfile.setEngagementID(result.getString("engagementID"));
						engagementProfile.setLastUpdatedDate(System.currentTimeMillis());
						addEngagementToProfile();
						// start polling message
						getNuanInst().getMessageAPIInstance().startPooling();
					}
					// The listener hears about denied responses too; only the side effects above
					// and the pending sends depend on the status.
					if (successRef != null) {
						successRef.onResponse(estatus);
					}
					if (!estatus.getStatus()
								.equals("denied")) {
						// Pending texts go out only once an engagement exists; on a denied status
						// they stay queued.
						sendPendingMessages();
					}
				} catch (JSONException e) {
					Log.e("Nuance MessagingAPI", e.getMessage());
					requestProgress = false;
					pendingMessages.clear();
					if (errorRef != null) {
						errorRef.onErrorResponse(new Response().setStatusCode(500));
					}
				}
			}
		}, new ErrorListener() {
			@Override
			public void onErrorResponse(VolleyError error) {
				Response eStatus = new Response();
				if (error.networkResponse != null) {
					eStatus.setStatusCode(error.networkResponse.statusCode);
					// A 401 discards the token held by the token service.
					if (eStatus.getStatusCode() == 401) {
						getNuanInst().getTokenService().setAccessToken(null);
					}
				} else {
					// With no network response at all, for example no connection, the error is
					// reported as 500.
					eStatus.setStatusCode(500);
				}
				if (errorRef != null) {
					errorRef.onErrorResponse(eStatus);
				}

				requestProgress = false;
				pendingMessages.clear();
			}
		}
		) {
			@Override
			public Map<String, String> getHeaders() {
				HashMap<String, String> headers = new HashMap<>();
				headers.put("Authorization", "Bearer " + getNuanInst().getAccessToken());
				return headers;
			}
		};
		// One attempt only: zero retries are allowed.
		req.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1f));
		// The tag lets the queue cancel all chat requests together with cancelAll.
		req.setTag("CHAT_TAG");
		getNuanInst().getRequestQueue().add(req);
	}

	private void checkEmpty() {
		// businessRuleID is required even when businessRuleName is also set.
		if (TextUtils.isEmpty(siteID) || TextUtils.isEmpty(agentGroupID) || TextUtils.isEmpty(initialMessage) || TextUtils.isEmpty(businessUnitID) || TextUtils.isEmpty(businessRuleID)) {
			requestProgress = false;
			pendingMessages.clear();
			throw new IllegalArgumentException("Missing required fields.");
		}
	}

	protected void appendOptionalParams(Uri.Builder builder) {
		// appendQueryParameter adds rather than replaces, so with a name set the URL carries
		// businessRuleID twice, the ID first and the name second; the name is also sent as
		// launchPageMarker.
		if (businessRuleName != null && !businessRuleName.isEmpty()) {
			builder.appendQueryParameter("businessRuleID", businessRuleName);
			engagementProfile.setBusinessRuleName(businessRuleName);
			builder.appendQueryParameter("launchPageMarker", businessRuleName);

		}
		// The automaton parameters, including the NinaVars JSON, are sent only when an automation
		// ID is set.
		if (automationID != 0) {
			builder.appendQueryParameter("automatonID", Long.toString(automationID));
			if (automatonField != null) {
				builder.appendQueryParameter("automatonFields", automatonField);
			}
			JSONObject virtualAgent = new JSONObject();
			try {
				JSONObject ninaVars = Util.getNinaVars();
				// businessRuleID inside NinaVars takes the name whenever it is non-null, even if
				// empty, and otherwise the ID.
				if (businessRuleName != null) {
					ninaVars.put("businessRuleID", businessRuleName);
				} else {
					ninaVars.put("businessRuleID", businessRuleID);
				}
				ninaVars.put("businessUnitID", businessUnitID);
				ninaVars.put("DeviceType", "Android_" + android.os.Build.VERSION.RELEASE + " " + Util.getDeviceName());
				// Produces a value of the form {"NinaVars":{...}}; a JSONException is ignored, and
				// whatever was built so far is still sent.
				virtualAgent.put("NinaVars", ninaVars);

			} catch (JSONException e) {
			}
			builder.appendQueryParameter("virtualAgent.NinaVars", virtualAgent.toString());
		}

		if (openerMsg != null && !openerMsg.isEmpty()) {
			builder.appendQueryParameter("opener", openerMsg);
		}
		if (pageID != 0) {
			builder.appendQueryParameter("pageID", Long.toString(pageID));
		}
		if (priority != 0) {
			builder.appendQueryParameter("priority", Long.toString(priority));

		}

		if (qMsgSpecID != 0) {
			builder.appendQueryParameter("queueMessagingSpecID", Long.toString(qMsgSpecID));
		}
		if (qThreshold != 0) {
			builder.appendQueryParameter("queueThreshold", Double.toString(qThreshold));

		}
		if (scriptID != null && !scriptID.isEmpty()) {
			builder.appendQueryParameter("scriptID", scriptID);
		}
		if (autoDataMap != null) {
			builder.appendQueryParameter("automatonDataMap", autoDataMap);
		}
		if (getNuanInst().getCustomerName() != null) {
			builder.appendQueryParameter("customerName", getNuanInst().getCustomerName());
		}
		// deviceType is always CEAPI, whatever DeviceType is sent inside NinaVars.
		builder.appendQueryParameter("deviceType", "CEAPI");
		engagementProfile.setDeviceType("CEAPI");

		if (agentAttributes != null) {
			StringBuilder agents = new StringBuilder();

			int i = 0;
			RoutingAttributes routingAttributes = engagementProfile.getRoutingAttributes();
			if (routingAttributes == null) {
				routingAttributes = new RoutingAttributes();
				engagementProfile.setRoutingAttributes(routingAttributes);
			}

			// Joins non-empty entries as key,value pairs separated by semicolons; i counts only
			// written entries, so no leading separator appears. Example: {a:"1", b:"", c:"2"}
			// gives "a,1;c,2" in HashMap iteration order, and b is also left out of the routing
			// attributes.
			for (Map.Entry<String, String> entry : agentAttributes.entrySet()) {

				if (!entry.getValue().isEmpty()) {
					if (i > 0) {
						agents.append(";");
					}
					agents.append(entry.getKey());
					agents.append(",");
					agents.append(entry.getValue());
					routingAttributes.setAdditionalProperty(entry.getKey(), entry.getValue());

					i++;
				}
			}

			// Sent even when every value is empty, as an empty string.
			builder.appendQueryParameter("agentAttributes", agents.toString());
		}

		if (brAttributes != null) {
			builder.appendQueryParameter("businessRuleAttributes", brAttributes);
		}
		NuanMessaging instance = NuanMessaging.getInstance();
		// A customer ID already held by the instance is passed back to the server.
		if (instance.getCustomerID() != null) {
			builder.appendQueryParameter("customerID", instance.getCustomerID());
		}

		// asynchronous extended messaging parameters
		if (isAsync) {
			builder.appendQueryParameter("isAsyncEngagement", "true");

			String token = instance.getFcmToken();
			if (token != null) {
				builder.appendQueryParameter("pushNotificationDeviceID", token);
			}

			HashMap<String, String> ids = ProfileManager.getInstance().getUniqueIds();
			if (ids != null && ids.size() > 0) {
				StringBuilder persistentCustomerId = new StringBuilder();
				int           i                    = 0;
				// Same key,value;key,value format as agentAttributes, but empty values are kept.
				for (Map.Entry<String, String> entry : ids.entrySet()) {
					if (i > 0) {
						persistentCustomerId.append(";");
					}
					persistentCustomerId.append(entry.getKey());
					persistentCustomerId.append(",");
					persistentCustomerId.append(entry.getValue());
					i++;
				}
				builder.appendQueryParameter("persistentCustomerId", persistentCustomerId.toString());
			}

			if (ChatData.getInitialCustID() != null) {
				builder.appendQueryParameter("initialCustomerID", ChatData.getInitialCustID());
			}
		}
	}

	/**
	 * Sends each queued text in insertion order, then empties the queue.
	 */
	private void sendPendingMessages() {
		for (String msg : pendingMessages) {
			getNuanInst().sendCustomerText(msg);
		}
		pendingMessages.clear();
	}

	public boolean isRequestProgress() {
		return requestProgress;
	}

	/**
	 * Queues text without checking requestProgress; it goes out after the next non-denied response
	 * or is dropped on a failure.
	 */
	public void addToQueue(String text) {
		pendingMessages.add(text);
	}

	private void addEngagementToProfile() {
		ProfileManager profileManager = ProfileManager.getInstance();
		// The engagement is recorded only when the profile has a session ID.
		if (profileManager.getSessionId() != null) {
			profileManager.getProfile()
						  .getEngagementsContainer()
						  .getEngagements()
						  .add(engagementProfile);
		}
	}

	/**
	 * Drops the listeners so that later responses reach no callback; other state, including
	 * pendingMessages and requestProgress, stays as it is.
	 */
	public void clear() {
		this.successRef = null;
		this.errorRef = null;
	}

}
