/*
 * JSON request for a PIN update, built from the owning UpdatePinMKTask's bean. The access token
 * and the bean's sub go in headers, and the pin goes in the body. Its HTTP status goes to the
 * PinUpdateResponseHandler that this request creates and returns from getResponseCodeListener.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.ResponseCodeListener;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class PinUpdateRequest extends JsonRequest {
    final UpdatePinMKTask task;

    private final ResponseCodeListener listener;

    JSONObject body = new JSONObject();

    PinUpdateRequest(UpdatePinMKTask task, String url,
                     ResponseListener responseListener,
                     ErrorListener errorListener, YesLog.Logger logger) {
        super(url, responseListener, errorListener, logger);
        this.task = task;
        // The handler is given this request, so it reaches the task and the bean through it.
        this.listener = new PinUpdateResponseHandler(this);
    }

    @Override
    public ResponseCodeListener getResponseCodeListener() {
        return listener;
    }

    @Override
    public void applyHeaders(Map headers) {
        headers.put("Authorization", "Bearer " + task.bean.getAccess_token());
        headers.put("userGUID", task.bean.getSub());
        headers.put("Content-Type", "application/json");
    }

    @Override
    public String getPayload() {
        // With a null pin the body stays empty and is sent as {}; once it has been filled, the
        // same body is reused on later calls.
        if (body.length() == 0) {
            try {
                if (task.bean.getPin() != null) {
                    body.put("pin", task.bean.getPin());
                }
            } catch (JSONException ex) {
                // A put failure is only logged, and the request still goes out with whatever body
                // exists.
                HaloXCommonCore.yeslog.error(ex.getMessage());
            }
        }
        return body.toString();
    }

}
