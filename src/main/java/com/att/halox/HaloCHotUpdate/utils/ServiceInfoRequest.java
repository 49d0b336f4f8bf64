/*
 * JSON request for the services operation, built from the client id and refresh token held by its
 * ServiceInfoFetchTask and sent with a JSON content type.
 */
package com.att.halox.HaloCHotUpdate.utils;

import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.Request;
import com.dalvarel.YesHttp.core.ResponseListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ServiceInfoRequest extends JsonRequest {
    final ServiceInfoFetchTask owner;
    JSONObject requestBody = new JSONObject();

    ServiceInfoRequest(ServiceInfoFetchTask owner, String endPoint,
                              ResponseListener responseHandler,
                              ErrorListener errorHandler,
                              YesLog.Logger logger, short protocol) {
        super(endPoint, responseHandler, errorHandler, logger, protocol);
        this.owner = owner;
    }

    @Override
    public void applyHeaders(Map headers) {
        headers.put("Content-Type", "application/json");
    }

    @Override
    public String getPayload() {
        // The body is built once and then reused: opType is always added, so once the first call
        // completes the length is never zero, even if a null client id dropped the clientID key.
        if (requestBody.length() == 0) {
            try {
                requestBody.put("clientID", owner.clientId);
                requestBody.put("opType", "services");
                JSONArray refreshTokenList = new JSONArray();
                // Each list entry is clientId:token, so client id abc and token t1 give
                // {"clientID":"abc","opType":"services","refreshTokenList":["abc:t1"]}; a null on
                // either side appears as the text null.
                refreshTokenList.put(owner.clientId + ":" + owner.refreshToken);
                requestBody.put("refreshTokenList", refreshTokenList);
            } catch (JSONException jse) {
                HttpResourceProvider.yeslog.error("the ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin:" + jse.getMessage());
            }
        }
        return requestBody.toString();
    }
}
