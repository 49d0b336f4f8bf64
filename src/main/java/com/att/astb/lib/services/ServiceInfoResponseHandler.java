/*
 * Handles the text reply to the service-info request and hands the result back on a given Handler.
 * Unless isFTUU is set, it first clears the session of each user ID listed under "deletedIDs" and
 * drops that user from the list. Unless only saved IDs were asked for, each user's service info is
 * then read from the reply under that user's token. It is saved to that user's preferences,
 * encrypted when the store does not already encrypt, and copied onto the list entry. The callback
 * always runs last, with the possibly shortened list and the raw response.
 */
package com.att.astb.lib.services;

import android.content.SharedPreferences;
import android.os.Handler;
import android.text.TextUtils;

import androidx.security.crypto.EncryptedSharedPreferences;

import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.login.SdkLoginManager;
import com.att.astb.lib.util.CryptoHelper;
import com.att.astb.lib.util.LogUtil;
import com.att.astb.lib.util.SystemUtil;
import com.dalvarel.YesHttp.core.TextResponseHandler;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

class ServiceInfoResponseHandler extends TextResponseHandler {

    final boolean isFTUU;
    final List<userLogonInfo> userInfoList;
    final Handler handler;
    final UserServiceInfoHelper.ServiceInfoCallback callback;
    final boolean isToReturnOnlySavedId;

    ServiceInfoResponseHandler(boolean isFTUU, List<userLogonInfo> userInfoList, boolean isToReturnOnlySavedId, Handler handler, UserServiceInfoHelper.ServiceInfoCallback callback) {
        this.isFTUU = isFTUU;
        this.userInfoList = userInfoList;
        this.handler = handler;
        this.callback = callback;
        this.isToReturnOnlySavedId=isToReturnOnlySavedId;
    }

    private static void notifyListener(UserServiceInfoHelper.ServiceInfoCallback callback, List<userLogonInfo> userInfoList, String resp) {
        callback.onResponse(userInfoList, resp);
    }

    @Override
    public void responseMe(String response) {
        try {
            LogUtil.LogMe("UserServiceInfoHelper success");
            JSONObject json = new JSONObject(response);
            // Deleted IDs are read only when not isFTUU, the same condition under which the
            // request sent savedIDs.
            if((!isFTUU)&&json.has("deletedIDs")){
                JSONArray deletedIDsJsonArray = json.getJSONArray("deletedIDs");
                if(deletedIDsJsonArray!=null && deletedIDsJsonArray.length()>0){
                    for (int count=0; count<deletedIDsJsonArray.length();count++){
                        // Each returned ID is first matched against local user IDs; an empty match
                        // means nothing is cleared or removed.
                        String currentDeletedUserId =SystemUtil.findMatchingUserId(deletedIDsJsonArray.getString(count));
                        if(!TextUtils.isEmpty(currentDeletedUserId)){
                            SystemUtil.clearUserSession(currentDeletedUserId);
                            for (userLogonInfo anyUserInfo: userInfoList) {
                                if(!TextUtils.isEmpty(anyUserInfo.getUserid())&&(anyUserInfo.getUserid().equalsIgnoreCase(currentDeletedUserId))){
                                    // Removing during the for-each is safe only because of the
                                    // immediate break; only the first entry whose ID matches,
                                    // ignoring case, is removed.
                                    userInfoList.remove(anyUserInfo);
                                    break;
                                }
                            }
                        }
                    }
                }
            }
            if(!isToReturnOnlySavedId) {
                CryptoHelper cryptoHelper = new CryptoHelper(SdkLoginManager.getAppContext());
                for (userLogonInfo userInfo : userInfoList) {
                    // The reply is keyed by the bare token value, not by the "clientId:token" form
                    // the request sent.
                    if (!TextUtils.isEmpty(userInfo.getTempRefreshTokenHolder())&&json.has(userInfo.getTempRefreshTokenHolder())) {
                        String jsonString = json.getJSONObject(userInfo.getTempRefreshTokenHolder()).toString();
                        SharedPreferences userDataHolder = SystemUtil.getUserPrefs(userInfo.getUserid());
                        // Persisted only when the preferences exist and hold a non-empty "userid";
                        // otherwise the info is kept only on the list entry.
                        if (userDataHolder != null && !TextUtils.isEmpty(userDataHolder.getString("userid", null))) {
                            // EncryptedSharedPreferences already encrypts what it stores, so the
                            // JSON is saved as is; other stores get a CryptoHelper-encrypted
                            // string.
                            if(userDataHolder instanceof EncryptedSharedPreferences) {
                                userDataHolder.edit().putString("haloCServiceInfo", jsonString).apply();
                            }
                            else
                            {
                                userDataHolder.edit().putString("haloCServiceInfo", cryptoHelper.encrypt(jsonString)).apply();
                            }
                        }
                        userInfo.setTempServiceInfoHolder(jsonString);
                    }
                }
            }
        } catch (Exception ex) {
            // Any failure, such as unparsable JSON, stops processing but still falls through to
            // the callback with whatever was done so far.
            LogUtil.LogMe("UserServiceInfoHelper exception: " + ex.getMessage());
        }

        // Posted rather than called directly, so the callback runs on the Handler's thread.
        handler.post(() -> notifyListener(callback, userInfoList, response));
    }
}
