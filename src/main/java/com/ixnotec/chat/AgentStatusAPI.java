/*
 * Checks whether agents are available for a site, business unit and agent group by sending an
 * authorized GET to the agent availability endpoint. Instances come only through a staged builder:
 * builder() returns the SiteID stage, and the SiteID, BusinessUnitID and AgentGroupID interfaces
 * make callers give those three values in that order before the optional agent attributes, queue
 * threshold, listeners and build() are reachable. getAgentAvailabilityStatus first authorizes when
 * the token is missing or expired, then startAvailabilityRequest builds the URL, parses the JSON
 * reply into an AgentStatusResponse and reports to the success or error listener.
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response.ErrorListener;
import com.android.volley.Response.Listener;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.ixnotec.Listener.ErrorUtil;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.AgentStatusResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.NuanChatInstance;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AgentStatusAPI extends NuanChatInstance {

    private static final String AVILABILITY_PATH = "/engagementAPI/v1/customer/agentAvailability";

    private String siteID;
    private String businessUnitID;
    private String agentGroupID;
    private HashMap<String, String> agentAttributes;
    /**
     * Zero means unset: appendOptionalParams leaves the queueThreshold parameter out when it is
     * 0.0.
     */
    private double queueThreshold;


    private OnErrorListener errorRef;
    private OnSuccessListener<AgentStatusResponse> successRef;

    /**
     * First builder stage; its only method returns the next stage, so callers of builder() must
     * give the site ID before anything else.
     */
    public interface SiteID {
        BusinessUnitID siteID(String val);

    }

    public interface BusinessUnitID {
        AgentGroupID businessUnitID(String val);

    }

    public interface AgentGroupID {

        AgentAvailabilityBuilder agentGroupID(String val);

    }

    /**
     * Takes every builder value into this instance; the attribute map is assigned by reference, so
     * later changes to that map show up when the URL is built.
     */
    private AgentStatusAPI(AgentAvailabilityBuilder b) {
        this.siteID = b.siteID;
        this.agentGroupID = b.agID;
        this.businessUnitID = b.buID;
        this.agentAttributes = b.aAttrs;
        this.queueThreshold = b.qT;

        successRef = b.sListener;
        errorRef = b.eListener;
    }

    /**
     * Returns the builder typed only as its first stage, hiding the later methods until siteID,
     * businessUnitID and agentGroupID have been called.
     */
    public static SiteID builder() {
        return new AgentAvailabilityBuilder();
    }


    /**
     * One object implements all three stage interfaces; each stage method stores its value and
     * returns this typed as the next stage.
     */
    public static class AgentAvailabilityBuilder implements SiteID, BusinessUnitID, AgentGroupID {

        private String siteID;
        private String agID;
        private String buID;
        private double qT;
        private HashMap<String, String> aAttrs;

        private OnErrorListener eListener;
        private OnSuccessListener<AgentStatusResponse> sListener;

        private AgentAvailabilityBuilder() {
        }

        @Override
        public BusinessUnitID siteID(String val) {
            siteID = val;
            return this;
        }

        @Override
        public AgentGroupID businessUnitID(String val) {
            buID = val;
            return this;
        }

        @Override
        public AgentAvailabilityBuilder agentGroupID(String val) {
            agID = val;
            return this;
        }

        public AgentAvailabilityBuilder agentAttributes(HashMap<String, String> val) {
            aAttrs = val;
            return this;
        }

        /**
         * Passing 0.0 has the same effect as never calling this method.
         */
        public AgentAvailabilityBuilder queueThreshold(double val) {
            qT = val;
            return this;
        }

        public AgentAvailabilityBuilder setSuccessListener(OnSuccessListener<AgentStatusResponse> var) {
            sListener = var;
            return this;
        }

        public AgentAvailabilityBuilder setErrorListener(OnErrorListener var) {
            eListener = var;
            return this;
        }

        /**
         * Listeners may be left unset; every place that fires them checks for null first.
         */
        public AgentStatusAPI build() {
            return new AgentStatusAPI(this);
        }

    }

    // Retrieves the availability of an agent, authorizing first if there is no valid token.
    public void getAgentAvailabilityStatus() {
        // A null or expired token triggers authorization first; the request then starts only from
        // the authorization success callback, and an authorization failure goes straight to
        // errorRef.
        if (getNuanInst().getAccessToken() == null || getNuanInst().getTokenService().hasTokenExpired()) {
            getNuanInst().authorizeApplication(new OnSuccessListener<Response>() {
                @Override
                public void onResponse(Response response) {
                    startAvailabilityRequest();
                }
            }, new OnErrorListener() {
                @Override
                public void onErrorResponse(Response response) {

                    if (errorRef != null)

                    {
                        errorRef.onErrorResponse(response);
                    }

                }
            });

        } else {
            startAvailabilityRequest();
        }

    }

    // This starts the request and in the success it fires the
    // successRef , and error would fire errorRef

    private void startAvailabilityRequest() {
        // Produces a URL such as apiURL +
        // /engagementAPI/v1/customer/agentAvailability?siteID=..&businessUnitID=..&agentGroupID=..&output=JSON,
        // with any optional parameters added after these.
        Uri.Builder b = Uri.parse(getNuanInst().getApiURL() + AVILABILITY_PATH)
                .buildUpon()
                .appendQueryParameter("siteID", siteID)
                .appendQueryParameter("businessUnitID", businessUnitID)
                .appendQueryParameter("agentGroupID", agentGroupID)
                .appendQueryParameter("output", "JSON");

        appendOptionalParams(b);

        // Method 0 is Volley's GET.
        StringRequest r = new StringRequest(0,
                b.toString(),
                new Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        try {
                            AgentStatusResponse res = new AgentStatusResponse();
                            JSONObject jsonObject = new JSONObject(response);

                            // getString throws JSONException when a field is missing, which the
                            // catch turns into a 500 error; availability and inHOP are read as
                            // strings and parsed, so anything other than "true" in any letter case
                            // becomes false.
                            res.setStatus(jsonObject.getString("status"));
                            res.setAvailability(Boolean.parseBoolean(jsonObject.getString("availability")));
                            res.setInHOP(Boolean.parseBoolean(jsonObject.getString("inHOP")));

                            // 200 is set here rather than read from the reply, since this listener
                            // only receives the body text.
                            res.setStatusCode(200);
                            res.setRawData(jsonObject);
                            if (successRef != null) {
                                successRef.onResponse(res);
                            }
                        } catch (JSONException e) {
                            Log.e("Nuance MessagingAPI", e.getMessage());
                            if (errorRef != null) {
                                errorRef.onErrorResponse(new Response().setStatusCode(500));
                            }

                        }
                    }
                },
                new ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        ErrorUtil.fireErrorListener(volleyError, errorRef);
                    }
                }
        ) {

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> params = new HashMap<String, String>();
                String auth = "Bearer " + getNuanInst().getAccessToken();
                params.put("Authorization", auth);
                return params;
            }
        };

        // Zero retries, so a failure reaches the error listener after a single attempt; the
        // timeout argument is also 0 and the backoff multiplier 1.0.
        r.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0f));
        // The CHAT_TAG tag lets cancelAll("CHAT_TAG") drop this request together with the other
        // chat requests, as CloseMessagingService does.
        r.setTag("CHAT_TAG");
        getNuanInst().getRequestQueue().add(r);
    }

    // Appends the optional params to the request if any
    // This takes the builder instance and appends them to it
    private void appendOptionalParams(Uri.Builder b) {

        if (queueThreshold != 0.0) {
            b.appendQueryParameter("queueThreshold", Double.toString(queueThreshold));
        }

        // Entries with empty values are skipped and the rest joined as key,value pairs separated
        // by semicolons, in HashMap order; e.g. {tier=gold, lang=""} gives tier,gold. A map whose
        // values are all empty still sends an empty agentAttributes parameter.
        if (agentAttributes != null) {
            StringBuilder sb = new StringBuilder();
            int count = 0;
            for (Map.Entry<String, String> entry : agentAttributes.entrySet()) {
                if (!entry.getValue().isEmpty()) {
                    // The separator goes before each kept pair except the first, so the result has
                    // no trailing semicolon.
                    if (count > 0)
                        sb.append(";");
                    sb.append(entry.getKey()).append(",").append(entry.getValue());
                    count++;
                }
            }
            b.appendQueryParameter("agentAttributes", sb.toString());
        }

    }


}
