/*
 * Fetches a customer's conversation transcripts with a GET request and turns the JSON reply into a
 * list of ConversationResponse objects, each holding its GetMessageResponse messages. The Mode
 * chosen at construction decides both the query and the parsing: ALL adds mode=ALL and reads a
 * conversations array, while NONE reads the whole reply as one conversation. getAsyncMessages
 * checks for customer and site IDs, clears the running chat's queued message requests, then issues
 * the request, whose query appendQueryParam fills from the siteID and brID fields with the
 * instance's values as fallback. Subclasses reuse the ID checks and the query building.
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Response.Listener;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.ConversationResponse;
import com.ixnotec.chat.Responses.GetMessageResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.MessageTypes;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AsyncTranscriptAPI extends GetRequest {

    private static final String OFFLINE_REQUEST = "/engagementAPI/v1/customer/conversationTranscript";
    /**
     * Fixed at construction; read by both the response parser and appendQueryParam.
     */
    private Mode mode;
    /**
     * Protected so subclasses can set them before calling get; a null value makes appendQueryParam
     * use the instance's own site or business unit ID.
     */
    protected String siteID;
    protected String brID;

    public enum Mode {
        ALL,
        NONE
    }

    public AsyncTranscriptAPI(Mode m) {
        mode = m;
    }


    // This request calls the OFFLINE_REQUEST and gets the offline messages based on
    // the customerID.
    public void getAsyncMessages(String siteID, String brID, OnSuccessListener<ArrayList<ConversationResponse>> success) {
        // Stores the IDs for appendQueryParam and foundSiteIDS, then runs the common path.
        this.siteID = siteID;
        this.brID = brID;
        getAsyncMessages(success);
    }

    /**
     * True when the instance has a customer ID or the profile holds at least one unique ID.
     */
    protected boolean foundCustomerIDS() {
        if (getNuanInst().getCustomerID() == null && ProfileManager.getInstance().getUniqueIds().size() == 0) {
            return false;
        } else {
            return true;
        }
    }

    /**
     * True when a site ID is available from either source, matching the fallback order in
     * appendQueryParam.
     */
    protected boolean foundSiteIDS() {
        if (getNuanInst().getSiteID() == null && siteID == null) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * Reports through the success listener only: missing IDs, a request error, or a null or empty
     * body all give null, while a JSONException part-way through gives the empty or partial list
     * built so far.
     */
    public void getAsyncMessages(OnSuccessListener<ArrayList<ConversationResponse>> success) {
        if (!foundCustomerIDS()) {
            if (success != null) {
                success.onResponse(null);
            }
            return;
        }
        if (!foundSiteIDS()) {
            Log.e("Nuan", "siteID not found to process this request.");
            if (success != null) {
                success.onResponse(null);
            }
            return;
        }

        // drop the queued message requests of the running chat
        if (getNuanInst().isChatInProgress()) {
            // Only while a chat is in progress is the message API's queue cleared, before the
            // transcript request is added.
            getNuanInst().getMessageAPIInstance().clearQueue();
        }

        this.get(OFFLINE_REQUEST,
                new Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        ArrayList<ConversationResponse> messages = null;
                        try {
                            JSONArray message = null;
                            JSONObject offlineResponse = null;
                            if (response != null) {
                                if (!response.isEmpty()) {

                                    offlineResponse = new JSONObject(response);
                                    messages = new ArrayList<ConversationResponse>();
                                    // customerID is optional in the reply; when present it is
                                    // stored in ChatData as the initial customer ID.
                                    if (offlineResponse.has("customerID")) {
                                        String cID = offlineResponse.getString("customerID");
                                        ChatData.setInitialCustID(cID);
                                    }

                                    // In NONE mode the whole reply object is the single
                                    // conversation and stays in offlineResponse for the survey
                                    // check below.
                                    if (mode == Mode.NONE) {
                                        messages.add(parseConversation(offlineResponse));
                                    } else {
                                        message = offlineResponse.getJSONArray("conversations");
                                        // the survey is only taken from the last conversation
                                        offlineResponse = null;
                                        // After the loop offlineResponse holds the last array
                                        // element, or null for an empty array, which skips the
                                        // survey step and so never indexes an empty list.
                                        for (int i = 0; i < message.length(); i++) {
                                            offlineResponse = message.getJSONObject(i);
                                            messages.add(parseConversation(offlineResponse));
                                        }
                                    }
                                    // The survey becomes one extra message of type
                                    // TYPE_CHAT_COMMUNICATION_SURVEY appended to the last
                                    // conversation; get throws JSONException when surveyAlias is
                                    // absent, sending control to the catch without the survey.
                                    if ((offlineResponse != null) && offlineResponse.has("surveyMessage")) {
                                        GetMessageResponse g = new GetMessageResponse();
                                        g.setMessageType(MessageTypes.TYPE_CHAT_COMMUNICATION_SURVEY);
                                        g.addAdditionalProperty("messageText", offlineResponse.get("surveyMessage"));
                                        g.addAdditionalProperty("agent.alias", offlineResponse.get("surveyAlias"));

                                        ConversationResponse lastResponse = messages.get(messages.size() - 1);
                                        ArrayList<GetMessageResponse> messageResponses = lastResponse.getMessages();
                                        messageResponses.add(g);
                                    }

                                }
                            }

                        } catch (JSONException e) {
                            Log.e("Nuance MessagingAPI", e.getMessage());
                        } finally {
                            // The listener always receives whatever messages holds at this point,
                            // including after a JSONException.
                            if (success != null) {
                                success.onResponse(messages);
                            }

                        }
                    }
                },
                new OnErrorListener() {
                    @Override
                    public void onErrorResponse(Response errorResponse) {
                        if (success != null) {
                            success.onResponse(null);
                        }


                    }
                }
        );

    }

    /**
     * Converts each JSON message into a GetMessageResponse tagged with the conversation ID,
     * copying every JSON key as an additional property, so messageType is kept both as the typed
     * value and as a raw property.
     */
    private ArrayList<GetMessageResponse> parseMessages(JSONArray messageObjects, String convID) throws JSONException {

        JSONObject jo;
        GetMessageResponse message;
        ArrayList<GetMessageResponse> res = new ArrayList<GetMessageResponse>();

        for (int i = 0; i < messageObjects.length(); i++) {
            jo = messageObjects.getJSONObject(i);
            message = new GetMessageResponse();
            // get throws JSONException when messageType is absent, which aborts the whole
            // transcript parse.
            message.setMessageType(MessageTypes.getValueOf((String) jo.get("messageType")));
            message.addAdditionalProperty("CONVERSATION_ID", convID);
            Iterator<String> keys = jo.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                message.addAdditionalProperty(key, jo.get(key));
            }
            res.add(message);

        }
        return res;
    }


    /**
     * outcome, messages and conversationID are all required; a missing one throws JSONException up
     * to getAsyncMessages.
     */
    private ConversationResponse parseConversation(JSONObject jo) throws JSONException {
        ConversationResponse conversationResponse = new ConversationResponse();
        conversationResponse.setActive(jo.getString("outcome"));
        conversationResponse.setMessages(parseMessages(jo.getJSONArray("messages"), jo.getString("conversationID")));
        return conversationResponse;
    }


    @Override
    protected void setRequestTag(StringRequest request) {
        // CHAT_TAG lets cancelAll("CHAT_TAG") drop this request along with other chat requests.
        request.setTag("CHAT_TAG");
    }

    @Override
    protected void appendQueryParam(Uri.Builder b) {

        // The field value takes precedence over the instance's; foundSiteIDS has already checked
        // that at least one of them is non-null.
        if (siteID != null) {
            b.appendQueryParameter("siteID", siteID);
        } else {
            b.appendQueryParameter("siteID", getNuanInst().getSiteID());
        }
        if (getNuanInst().getCustomerID() != null) {
            b.appendQueryParameter("customerID", getNuanInst().getCustomerID());
        } else {
            // Without an instance customer ID the fixed customerID value is sent, and the
            // persistentCustomerID parameter below carries the profile IDs.
            b.appendQueryParameter("customerID", "11111");
        }
        // The business unit comes from brID when set, else from the instance, and the parameter is
        // left out when both are null.
        String businessUnitID = null;
        if (brID != null) {
            businessUnitID = this.brID;
        } else {
            businessUnitID = getNuanInst().getBusinessUnitID();
        }
        if (businessUnitID != null)
            b.appendQueryParameter("businessUnitID", businessUnitID);

        // The profile's unique IDs are sent together as one JSON object string, e.g. a map {a=1}
        // becomes persistentCustomerID={"a":"1"}; an empty or null map adds nothing.
        HashMap<String, String> uniqueIDs = ProfileManager.getInstance().getUniqueIds();
        if (uniqueIDs != null && uniqueIDs.size() > 0) {
            JSONObject obj = new JSONObject();

            Iterator it = uniqueIDs.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry pair = (Map.Entry) it.next();
                try {
                    obj.put((String) pair.getKey(), pair.getValue());
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            b.appendQueryParameter("persistentCustomerID", obj.toString());
        }

        b.appendQueryParameter("returnFields", "ALL");
        b.appendQueryParameter("output", "json");
        // Only ALL adds mode=ALL, which matches the parser reading a conversations array in that
        // mode.
        if (mode == Mode.ALL) {
            b.appendQueryParameter("mode", "ALL");
        }


    }
}
