package com.ixnotec.chat;

import android.net.Uri;
import android.util.Log;

import com.android.volley.Response.Listener;
import com.ixnotec.chat.interfaces.PostRequest;
import com.ixnotec.chat.persistence.ChatData;
import com.ixnotec.profile.ProfileManager;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AssitedEventAPI extends PostRequest {

    private static final String ASSISTED_PATH = "/engagementAPI/v1/customer/event/assisted";
    private String brID;

    /**
     * Sends the assisted event.
     * If there is a chat conversation going on it extracts the required data and then posts to send assisted request
     */
    public void sendAssistedEvent( String brID) {
        this.brID = brID;
        // This stored value is read by getPostBody; when it is null, the business rule ID comes from persisted
        // "brid" data instead.
        sendRequest(getNuanInst().getApiURL() + ASSISTED_PATH,
                new Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                    }
                },
                null);

    }

    @Override
    protected byte[] getPostBody() {
        JSONObject jsonObject = new JSONObject();
        try {

            String siteID = getNuanInst().getSiteID();
            jsonObject.put("siteID", siteID);

            if (getNuanInst().getCustomerID() != null) {
                jsonObject.put("tcCustomerID", getNuanInst().getCustomerID());
            }

            if (getNuanInst().getGroupID() != null) {
                jsonObject.put("agentGroupID", getNuanInst().getGroupID());
            }
            if (getNuanInst().getBusinessUnitID() != null) {
                jsonObject.put("businessUnitID", getNuanInst().getBusinessUnitID());
            }

            if (getNuanInst().getEngagementID() != null) { //engagement ID is null when there is no active chat
                jsonObject.put("engagementID", getNuanInst().getEngagementID());

            }
            Object bizRuleID = brID != null ? brID : ChatData.getPersistedData("brid");
            if (bizRuleID != null) {
                jsonObject.put("businessRuleID", bizRuleID);
            }
            String sessionID = ProfileManager.getInstance().getSessionId();
            if(sessionID != null){
                jsonObject.put("sessionID", sessionID);
            }
        } catch (JSONException e) {
            Log.e("Nuan Vistor Profile", e.getMessage());
        }
        // getBytes() uses the platform default charset.
        return jsonObject.toString().getBytes();
    }

    @Override
    protected void appendPostBody(Map<String, String> postBody) {

    }

    @Override
    protected void appendQueryParam(Uri.Builder b) {

    }

    @Override
    protected String getBodyContentType() {
        return "application/json";
    }
}
