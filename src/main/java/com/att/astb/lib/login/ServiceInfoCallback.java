/*
 * Finishes a successful session refresh once service info has been fetched for the refreshed
 * token. It may switch the token's user id to a new id found in the response and stores the raw
 * response on the token. It then dismisses the dialog, records login metrics, and hands the token
 * to the listener or to SystemUtil.handleTokenResponse.
 */
package com.att.astb.lib.login;

import android.text.TextUtils;

import com.att.astb.lib.services.UserServiceInfoHelper;
import com.att.astb.lib.util.SystemUtil;
import com.att.halox.common.beans.AccountTypes;
import com.att.halox.common.beans.AuthsvcResponse;

import java.util.List;

import org.json.JSONObject;

class ServiceInfoCallback implements UserServiceInfoHelper.ServiceInfoCallback {
    final boolean isLegacyId;
    final AuthsvcResponse accessTokenResponse;
    final RefreshCallback owner;

    ServiceInfoCallback(RefreshCallback owner, boolean isLegacyId, AuthsvcResponse accessTokenResponse) {
        this.owner = owner;
        this.isLegacyId = isLegacyId;
        this.accessTokenResponse = accessTokenResponse;
    }

    @Override
    public void onResponse(List userinfoResponses, String encryptedUserinfo) {
        if (!TextUtils.isEmpty(encryptedUserinfo)) {
            try {
                JSONObject parsedObject = new JSONObject(encryptedUserinfo);
                // The response is JSON keyed by refresh token. A parse error or a missing key is
                // ignored, which leaves the user id unchanged while the raw string is still stored
                // below.
                JSONObject userInfoObject = parsedObject.getJSONObject(SessionRefresher.getToken(owner.refresher).getRefresh_token());
                String newUid = userInfoObject.optString("nUid", "");
                String oldUid = userInfoObject.optString("oUid", "");
                // Renames only non-legacy ids. nUid must be set and differ from oUid and from the
                // current id, with and without the dummy domain removed. Example: userId "a", nUid
                // "b", oUid "a" switches to "b".
                if (!isLegacyId && !TextUtils.isEmpty(newUid) && !newUid.equalsIgnoreCase(oldUid)
                        && !AccountTypes.removeDummyUserIdDomain(newUid).equalsIgnoreCase(owner.userId)
                        && !newUid.equalsIgnoreCase(owner.userId)) {
                    SystemUtil.clearUserSession(owner.userId);
                    SessionRefresher.getToken(owner.refresher).setUserId(newUid);
                }
            } catch (Exception exception) {
                //Ignore
            }
            SessionRefresher.getToken(owner.refresher).setServiceInfo(encryptedUserinfo);
        }


        // Runs whether or not service info came back, so an empty response still completes the
        // login.
        SessionRefresher.dismissActivityDialog(owner.refresher);
        SessionRefresher.forwardLoginResponse(owner.refresher, owner.userId, accessTokenResponse);
        if (SessionRefresher.getAuthCallback() != null && SessionRefresher.getActivity(owner.refresher) != null) {
            SessionRefresher.getAuthCallback().onSuccess(SessionRefresher.getToken(owner.refresher), SessionRefresher.getActivity(owner.refresher));
        } else
            SystemUtil.handleTokenResponse(SessionRefresher.getToken(owner.refresher));
    }
}
