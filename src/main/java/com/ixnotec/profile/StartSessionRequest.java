package com.ixnotec.profile;

import android.net.Uri;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.Response;
import com.ixnotec.chat.interfaces.PostRequest;
import com.ixnotec.profile.profilepojo.Visit;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Starts a data collection session on the tag server: the reply's session id is kept by the
 * ProfileManager and a new visit is added to the profile.
 */
class StartSessionRequest extends PostRequest {

    private static final String SESSION_PATH = "/tagserver/v1/dataCollection/startSession";
    private String profileId;
    private String appId;

    void startSession(String profileId, String appId, final OnSuccessListener<Response> listener, final OnErrorListener errorListener) {
        this.profileId = profileId != null ? profileId : ProfileManager.getInstance().getProfileId();
        this.appId = appId;
        sendRequest(getNuanInst().getTagServerURL() + SESSION_PATH, new Listener<String>() {
            @Override
            public void onResponse(String reply) {
                try {
                    ProfileManager manager = ProfileManager.getInstance();
                    manager.setSessionId(new JSONObject(reply).getString("sessionID"));
                    manager.getProfile().getVisitsContainer().getVisits().add(new Visit());
                    listener.onResponse(new Response().setStatusCode(200));
                } catch (JSONException e) {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(new Response().setStatusCode(500));
                    }
                }
            }
        }, errorListener);
    }

    @Override
    protected void appendQueryParam(Uri.Builder builder) {
    }

    @Override
    protected void appendPostBody(Map<String, String> params) {
        params.put("siteID", getNuanInst().getSiteID());
        if (appId != null) {
            params.put("appID", appId);
        }
        if (profileId != null) {
            params.put("profileID", profileId);
        }
    }
}
