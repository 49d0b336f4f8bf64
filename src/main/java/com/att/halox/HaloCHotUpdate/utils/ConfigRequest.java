/*
 * HTTP request whose JSON body holds only the client id of the ConfigFetchTask that created it.
 */
package com.att.halox.HaloCHotUpdate.utils;

import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.Request;
import com.dalvarel.YesHttp.core.ResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

class ConfigRequest extends JsonRequest {
    final ConfigFetchTask owner;
    JSONObject requestBody = new JSONObject();

    ConfigRequest(ConfigFetchTask owner, String endPoint,
                    ResponseListener responseHandler,
                    ErrorListener errorHandler,
                    YesLog.Logger logger, short protocol) {
        super(endPoint, responseHandler, errorHandler, logger, protocol);
        this.owner = owner;
    }

    @Override
    public String getPayload() {
        // The body is built on the first call and reused after that; with a null client id,
        // org.json's put drops the key, so the body stays "{}" and this check runs again on every
        // call.
        if (requestBody.length() == 0) {
            try {
                requestBody.put("clientID", owner.clientId);
            } catch (JSONException jse) {
                HttpResourceProvider.yeslog.error("the ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin:" + jse.getMessage());
            }
        }
        return requestBody.toString();
    }
}
