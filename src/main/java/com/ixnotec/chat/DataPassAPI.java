/*
 * Sends data-pass key/value pairs, and optionally an auto data-pass JSON string, to the agent of
 * the current engagement. A builder collects the pairs, the JSON and the listeners, and build
 * copies them into a DataPassAPI. sendDataPassToAgent does nothing when no agent ID is known.
 * Otherwise appendPostBody writes the engagement and agent IDs, each collected pair and the
 * datapass field, and the success listener gets a Response with status 200.
 */
package com.ixnotec.chat;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.PostRequest;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class DataPassAPI extends PostRequest {
    private static final String DATAPASS_PATH = "/engagementAPI/v1/customer/dataPass";
    private HashMap<String, String> dataPassMap;
    private OnSuccessListener<Response> successRef;
    private String adp;
    private OnErrorListener errorListener;

    /**
     * builder() returns this narrow type, so the first call must be add or addAutoDatapass; both
     * return the full builder for the remaining setters.
     */
    public interface DataPassProps {
        DataPassBuilder add(String key, String value);

        DataPassBuilder addAutoDatapass(JSONObject dp);
    }

    private DataPassAPI(DataPassBuilder builder) {
        // The builder's map is assigned, not copied, so later add calls on the same builder also
        // change this instance's pairs.
        dataPassMap = builder.dpMap;
        successRef = builder.sListener;
        this.errorListener = builder.eListener;
        this.adp = builder.adp;
    }

    public static DataPassProps builder() {
        return new DataPassBuilder();
    }

    public void sendDataPassToAgent() {
        // When the agent ID is missing, no request is made and neither listener is called.
        if (getNuanInst().getAgentID() == null) {
            return;
        }
        super.send(getNuanInst().getApiURL() + DATAPASS_PATH, new Listener<String>() {
                               @Override
                               public void onResponse(String response) {
                                   // The response body is unused; success is always reported as a
                                   // built 200.
                                   Response mResponse = new Response();
                                   mResponse.setStatusCode(200);
                                   if (successRef != null) {
                                       successRef.onResponse(mResponse);
                                   }

                               }
                           }, errorListener);
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        params.put("engagementID", getNuanInst().getEngagementID());
        if (getNuanInst().getAgentID() == null) {
            Log.e("Nuan", "Agent id missing");
        }
        params.put("agentID", getNuanInst().getAgentID());
        // Pairs are put after engagementID and agentID, so a pair using either key replaces that
        // value in the body.
        Set set = dataPassMap.entrySet();
        Iterator iterator = set.iterator();
        while (iterator.hasNext()) {
            Map.Entry mentry = (Map.Entry) iterator.next();

            params.put((String) mentry.getKey(), (String) mentry.getValue());
        }
        // Set last, so the auto data-pass overrides any pair added under the key "datapass".
        if (adp != null) {
            params.put("datapass", adp);
        }
    }

    public static class DataPassBuilder implements DataPassProps {

        private DataPassBuilder() {
        }

        private OnSuccessListener<Response> sListener;
        private OnErrorListener eListener;
        private String adp;
        /**
         * On a repeated key, add keeps the last value.
         */
        private HashMap<String, String> dpMap = new HashMap<>();

        @Override
        public DataPassBuilder add(String key, String value) {
            dpMap.put(key, value);
            return this;
        }

        @Override
        public DataPassBuilder addAutoDatapass(JSONObject dp) {
            // A second call replaces the earlier JSON string; dp must not be null here.
            this.adp = dp.toString();
            return this;
        }

        public DataPassBuilder setSuccessListener(OnSuccessListener<Response> success) {
            this.sListener = success;
            return this;
        }

        public DataPassBuilder setErrorListener(OnErrorListener error) {
            this.eListener = error;
            return this;
        }

        public DataPassAPI build() {
            return new DataPassAPI(this);
        }
    }
}
