/*
 * Posts a customer activity to the engagement API's activity endpoint. sendCustomerActivity stores
 * the activity's string on the instance and then calls the inherited send with the endpoint URL.
 * The overridden hooks add the engagement ID as a query parameter and the stored activity as the
 * only body field. Any response is reported to the success listener as a Response with status 200.
 */
package com.ixnotec.chat;

import android.net.Uri;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.constants.CustomerActivity;
import com.ixnotec.chat.interfaces.PostRequest;

import java.util.Map;

public class CustomerActivityService extends PostRequest {
    private static final String ACTIVITY_PATH = "/engagementAPI/v1/customer/activity";
    private String activity;


    public void sendCustomerActivity(CustomerActivity activity, final OnSuccessListener<Response> success, OnErrorListener listener) {
        // The activity is kept in a field because appendPostBody receives only the params map; a
        // second call on the same instance replaces it.
        this.activity = activity.getActivity();
        super.send(getNuanInst().getApiURL() + ACTIVITY_PATH, new Listener<String>() {
                               @Override
                               public void onResponse(String response) {
                                   if(success!=null){
                                       Response mResponse=new Response();
                                       mResponse.setStatusCode(200);
                                       success.onResponse(mResponse);
                                   }
                               }
                           }, listener);
    }
    @Override
    protected void appendQueryParam(Uri.Builder builder) {
        // The parent's query parameters are added first, and engagementID is appended after them.
        super.appendQueryParam(builder);
        builder.appendQueryParameter("engagementID",getNuanInst().getEngagementID());
    }
    @Override
    protected void appendPostBody(Map<String, String> params) {
        params.put("activityType", activity);
    }
}
