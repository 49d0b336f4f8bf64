/*
 * Builds the gzip JSON POST for the SNAP API on behalf of a SnapApiTask. The body is filled from
 * the task's request and device beans the first time getPayload finds it empty, then reused. Under
 * the MK_HALOFN project id it is sent as a one-element JSON array; otherwise it is sent as a bare
 * object.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.ProjectId;
import com.dalvarel.YesHttp.core.YesLog;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.ResponseListener;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SnapApiRequest extends com.dalvarel.YesHttp.core.JsonRequest {
    final SnapApiTask outer;
    /**
     * Cached body: once it has keys, later getPayload calls skip rebuilding, so bean changes after
     * the first call are not picked up.
     */
    private final JSONObject requestBody = new JSONObject();

    SnapApiRequest(SnapApiTask outer, String requestUrl, ResponseListener response, ErrorListener listener, YesLog.Logger yeslog, short timeout) {
        super(requestUrl, response, listener, yeslog, timeout);
        this.outer = outer;
    }

    @Override
    public void applyHeaders(Map headers) {
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "*/*");
        headers.put("content-encoding", "gzip");
        headers.put("accept-encoding", "gzip");
    }

    /**
     * Returning true asks the HTTP layer to compress the body, matching the content-encoding
     * header set above.
     */
    @Override
    public boolean shouldGzip() {
        return true;
    }

    @Override
    public String getPayload() {
        // A JSONException is only logged. If it fires before any key is stored, the body stays
        // empty and the next call tries again.
        if (requestBody.length() == 0) {
            try {
                requestBody.put("request-id", outer.requestBean.getRequestId());
                requestBody.put("action", outer.requestBean.getAction());
                requestBody.put("nonce", outer.requestBean.getNonce());
                requestBody.put("device-id", outer.deviceBean.getDeviceIdentifier());
                requestBody.put("application-id", outer.requestBean.getApplicationId());
            } catch (JSONException e) {
                LogUtils.e("JSONException in sendSnapApiNew", e.getMessage());
            }
            if (requestBody == null) {
                throw new IllegalArgumentException("parameter is null in sendSnapApiNew!");
            }
        }

        // For MK_HALOFN, a body {...} is sent as [{...}], matching SnapApiTask reading element 0
        // of the reply array.
        if (ProjectId.MK_HALOFN.equals(HaloXCommonCore.mProjectId)) {
            JSONArray requestBodyArr = new JSONArray();
            requestBodyArr.put(requestBody);
            return requestBodyArr.toString();
        } else {
            return requestBody.toString();
        }
    }
}
