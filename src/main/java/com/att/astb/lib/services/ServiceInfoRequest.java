/*
 * Builds the JSON body for a request that sends a client ID with a user list's saved IDs and
 * refresh-token entries, and sets its headers and timeouts. The list's user IDs go into "savedIDs"
 * unless isFTUU is set, and its tokens go into "refreshTokenList" with an "opType" of "services"
 * unless only saved IDs are wanted. When only saved IDs are wanted, the read timeout is also
 * halved.
 */
package com.att.astb.lib.services;

import com.dalvarel.YesHttp.core.YesLog;
import android.text.TextUtils;

import com.att.astb.lib.comm.util.beans.userLogonInfo;
import com.att.astb.lib.util.DeviceMetadata;
import com.att.astb.lib.util.LogUtil;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.Request;
import com.dalvarel.YesHttp.core.ResponseListener;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ServiceInfoRequest extends JsonRequest {

    final String clientId;
    final List<userLogonInfo> userInfoList;
    final boolean isFTUU;
    final boolean isToReturnOnlySavedId;
    /**
     * Created once in the constructor and filled by getPayload; JSONObject.put replaces existing
     * keys, so calling getPayload again rebuilds the same fields.
     */
    JSONObject requestJson;

    ServiceInfoRequest(String url, ResponseListener responseCallback, ErrorListener errorCallback, YesLog.Logger logger,
                       short maxRetries, String clientId, List<userLogonInfo> userInfoList, boolean isFTUU,boolean isToReturnOnlySavedId) {

        super(url, responseCallback, errorCallback, logger, maxRetries);
        requestJson = new JSONObject();
        this.clientId = clientId;
        this.userInfoList = userInfoList;
        this.isFTUU = isFTUU;
        this.isToReturnOnlySavedId=isToReturnOnlySavedId;
    }

    @Override
    public int getTimeout() {
        return 3000;
    }

    @Override
    public void applyHeaders(Map<String, String> headers) {
        headers.put("Content-Type", "application/json");
        headers.put("accept", "application/json");
        // The User-Agent header is sent only when device metadata supplies a non-empty value.
        if (!TextUtils.isEmpty(DeviceMetadata.getUserAgent())) {
            headers.put("User-Agent", DeviceMetadata.getUserAgent());
        }
    }

    @Override
    public int getReadTimeout() {
        // Saved-ID-only requests skip the services lookup, so they get 2000 instead of 4000.
        return isToReturnOnlySavedId?2000:4000;
    }

    @Override
    public String getPayload() {
        try {
            requestJson.put("clientID", clientId);
            JSONArray savedIdsArray = new JSONArray();
            JSONArray serviceInfoRequestedArray = new JSONArray();

            // IDs and tokens are checked independently, so a user can add to one array and not the
            // other; for example, client "c" with a user of id "u1" and token "t1" gives savedIDs
            // ["u1"] and refreshTokenList ["c:t1"].
            for (userLogonInfo userInfo : userInfoList) {
                if (!TextUtils.isEmpty(userInfo.getUserid())) {
                    savedIdsArray.put(userInfo.getUserid());
                }
                if (!TextUtils.isEmpty(userInfo.getTempRefreshTokenHolder())) {
                    serviceInfoRequestedArray.put(clientId + ":" + userInfo.getTempRefreshTokenHolder());
                }
            }
            // Sent whenever isFTUU is false, even as an empty array.
            if((!isFTUU)) {
                requestJson.put("savedIDs", savedIdsArray);
            }
            if(!isToReturnOnlySavedId) {
                // The services operation is requested only when at least one token was collected.
                if (serviceInfoRequestedArray.length() > 0) {
                    requestJson.put("opType", "services");
                    requestJson.put("refreshTokenList", serviceInfoRequestedArray);
                }
            }
        } catch (JSONException ex) {
            // On failure the partly filled object is still serialized and returned below.
            LogUtil.LogMe("UserServiceInfoHelper exception: " + ex.getMessage());
        }

        return requestJson.toString();
    }
}
