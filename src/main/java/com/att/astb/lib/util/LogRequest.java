/*
 * HTTP request whose JSON body describes one client error event, built from a ClientLogTask plus
 * device metadata. It sends JSON content-type and accept headers, sets both timeouts to 3000, and
 * builds the body only when the engine asks for the payload.
 */
package com.att.astb.lib.util;

import android.text.TextUtils;

import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.Map;

import org.json.JSONObject;

class LogRequest extends JsonRequest {
    final ClientLogTask clientLogTask;
    final String clientId;

    /**
     * The body is a field, so every getPayload call writes into the same object; a repeated key
     * overwrites its earlier value.
     */
    JSONObject body = new JSONObject();

    LogRequest(ClientLogTask _clientLogTask, String url, com.dalvarel.YesHttp.core.ResponseListener listener, com.dalvarel.YesHttp.core.ErrorListener errorListener, YesLog.Logger logger, short priority, String _clientId) {
        super(url, listener, errorListener, logger, priority);
        clientLogTask = _clientLogTask;
        clientId = _clientId;
    }

    @Override
    public int getTimeout() {
        return 3000;
    }

    @Override
    public void applyHeaders(Map appendTo) {
        appendTo.put("Content-Type", "application/json");
        appendTo.put("accept", "application/json");
    }

    @Override
    public int getReadTimeout() {
        return 3000;
    }

    @Override
    public String getPayload() {
        try {
            // A null or empty trid is replaced with a freshly generated transaction id, so every
            // payload carries one.
            if (!TextUtils.isEmpty(clientLogTask.trid)) {
                body.put("trid", clientLogTask.trid);
            } else {
                body.put("trid", SystemUtil.generateTransactionId());
            }
            if (!TextUtils.isEmpty(clientLogTask.iamOn)) {
                body.put("iamOn", clientLogTask.iamOn);
            }
            body.put("appName", clientId);
            body.put("cat", clientLogTask.category);
            body.put("eventID", clientLogTask.eventId);
            body.put("usrName", clientLogTask.userName);
            body.put("errCode", clientLogTask.errorCode);
            // Braces, double quotes and newlines are removed and commas become dashes, so
            // {"a":1,"b"} becomes a:1-b.
            String errorDec = clientLogTask.errorDescription.replaceAll("\\{", "").replaceAll("\\}", "").replaceAll("\"","").replaceAll(",", "-").replaceAll("\n","");
            body.put("errDesc",errorDec);
            body.put("device", DeviceMetadata.getManufacturer()+" - "+ DeviceMetadata.getModel());
            body.put("deviceType", DeviceMetadata.getDeviceType());
            body.put("deviceIdentifier", DeviceMetadata.getDeviceIdentifier());
            body.put("deviceOS",  DeviceMetadata.getOsName()+" - "+ DeviceMetadata.getOsVersion());
            body.put("mkSDKVersion", DeviceMetadata.getLibraryVersion());
            body.put("authReqID",clientLogTask.authReqId);

        } catch (Exception e) {
            ;
        }
        LogUtil.LogMe("CommonSaveClientLog: request body: " + body.toString());
        return body.toString();
    }
}
