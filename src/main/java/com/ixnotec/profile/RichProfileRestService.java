package com.ixnotec.profile;

import android.net.Uri;

import com.android.volley.Response.Listener;
import com.ixnotec.Listener.OnErrorListener;
import com.ixnotec.Listener.OnSuccessListener;
import com.ixnotec.chat.Responses.ProfileResponse;
import com.ixnotec.chat.interfaces.GetRequest;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the visitor profile service (SSVP) for the stored profile of this visitor. The listener
 * gets null when the service holds none.
 */
class RichProfileRestService extends GetRequest {

    private static final String PROFILE_PATH = "/v1/profile";

    void requestSSVPProfile(final OnSuccessListener<ProfileResponse> listener, OnErrorListener errorListener) {
        profileRequest(getNuanInst().getSSVPUrl() + PROFILE_PATH, new Listener<String>() {
            @Override
            public void onResponse(String response) {
                ProfileResponse profileResponse = null;
                try {
                    JSONObject json = new JSONObject(response);
                    if (json.has("profileID")) {
                        ProfileManager.getInstance().setProfileId(json.getString("profileID"));
                        profileResponse = new ProfileResponse();
                        profileResponse.setStatusCode(200);
                        profileResponse.setRawData(json);
                        profileResponse.setProfile(ProfileManager.getInstance().getProfile());
                    }
                } catch (JSONException e) {
                    profileResponse = null;
                }
                listener.onResponse(profileResponse);
            }
        }, errorListener);
    }

    @Override
    protected void appendQueryParam(Uri.Builder builder) {
        builder.appendQueryParameter("siteID", getNuanInst().getSiteID());
        String profileId = ProfileManager.getInstance().getProfileId();
        if (profileId != null) {
            builder.appendQueryParameter("profileID", profileId);
        }
    }
}
