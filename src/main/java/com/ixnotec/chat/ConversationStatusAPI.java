/*
 * Asks the server whether the customer has pending messages and reports a PendingMessageResponse
 * to the success listener. hasPendingMessages stores the site ID, which appendQueryParam then puts
 * into the query together with the profile's unique IDs encoded as one JSON object string.
 */
package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.PendingMessageResponse;
import com.ixnotec.chat.interfaces.GetRequest;
import com.ixnotec.profile.ProfileManager;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConversationStatusAPI extends GetRequest {
    private static final String STATUS_REQUEST = "/engagementAPI/v1/customer/customerStatus";

    private String siteID;

    public void hasPendingMessages(String siteID , final OnSuccessListener<PendingMessageResponse> sListener, OnErrorListener errorListener) {
        this.siteID = siteID;
        // A missing site ID or no profile unique IDs ends the call with only a log entry: neither
        // listener is called.
        if(siteID == null ||  ProfileManager.getInstance().getUniqueIds().size()== 0){
            Log.e("Nuan", "Site ID or persistent Customer ID's  is missing" );
         return;
        }

        get(STATUS_REQUEST, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                // A null or empty body, or JSON without a boolean hasPendingMessages, produces no
                // callback at all; errorListener is only handed to get.
                if( response != null && !response.isEmpty()) {
                    try {
                        //try to parse the json Object
                        JSONObject jsonObject = new JSONObject(response);
                        PendingMessageResponse p = new PendingMessageResponse();

                        p.setPendingMessages(jsonObject.getBoolean("hasPendingMessages"));
                        if (sListener != null ) {
                            sListener.onResponse(p);
                        }


                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }

            }
        }, errorListener);
    }

    @Override
    protected void appendQueryParam(Uri.Builder b) {
        // siteID was checked non-null in hasPendingMessages before get was called.
        b.appendQueryParameter("siteID", siteID);
        // Same encoding as in AsyncTranscriptAPI: e.g. a map {a=1} gives
        // persistentCustomerID={"a":"1"}.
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
        b.appendQueryParameter("output", "json");
    }
}
