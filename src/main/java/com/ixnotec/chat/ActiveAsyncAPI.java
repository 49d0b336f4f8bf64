/*
 * Asks the server whether the customer has any active async conversation and reports the answer
 * through a success listener. It reuses the GET request, the customer and site ID checks and the
 * query building inherited from AsyncTranscriptAPI, built in NONE mode so no mode parameter is
 * sent. Every path ends in the success listener: missing IDs give null, while an empty body, bad
 * JSON or a request error give a response marked not active. Only a successful parse also stores
 * the flag in ChatData.
 */
package com.ixnotec.chat;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.ActiveAsyncResponse;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.persistence.ChatData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActiveAsyncAPI extends AsyncTranscriptAPI{

    private static final String ACTIVE_REQUEST = "/engagementAPI/v1/customer/customerActiveConversations";

    public ActiveAsyncAPI() {
        super(Mode.NONE);
    }

    /**
     * This API will check if there was any active async conversation
     */
    public void checkForActiveConversation(String siteID, String brID, OnSuccessListener<ActiveAsyncResponse> success) {
        // foundSiteIDS below checks siteID, and the inherited appendQueryParam reads both fields
        // when building the query, so they are set before the checks.
        this.siteID = siteID;
        this.brID = brID;
        // Without an instance customer ID and without any profile unique ID there is nothing to
        // look up, so the listener gets null rather than a response.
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

        // Final so that both anonymous callbacks fill and report the same object.
        final ActiveAsyncResponse activeAsyncResponse = new ActiveAsyncResponse();
        this.get(ACTIVE_REQUEST,
                new Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // A null or empty body is reported as "not active" through the success
                        // listener.
                        if( response != null && !response.isEmpty()) {
                            try {
                                //try to parse the json Object
                                JSONObject jsonObject = new JSONObject(response);
                                // A missing conversations array throws JSONException, which counts
                                // as not active; a non-empty array, e.g. of length 2, means
                                // active.
                                JSONArray message = jsonObject.getJSONArray("conversations");
                                activeAsyncResponse.setAsyncActive(message.length() > 0);
                                ChatData.setAsyncActive(activeAsyncResponse.isAsyncActive());
                            } catch (JSONException e) {
                                activeAsyncResponse.setAsyncActive(false);
                            } finally {
                                if (success != null ) {
                                    success.onResponse(activeAsyncResponse);

                                }
                            }

                        } else {
                            activeAsyncResponse.setAsyncActive(false);
                            if (success != null ) {
                                success.onResponse(activeAsyncResponse);
                            }
                        }

                    }
                },
                new OnErrorListener() {
                    @Override
                    public void onErrorResponse(Response errorResponse) {
                        // Request errors are not passed on as errors; the caller only sees a
                        // not-active response.
                        activeAsyncResponse.setAsyncActive(false);

                        if (success != null ) {
                            success.onResponse(activeAsyncResponse);
                        }

                    }
                }
        );
    }

}
