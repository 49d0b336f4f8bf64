/*
 * JSON request whose body holds the single field opType set to SFD_OFF. Its headers carry a JSON
 * content type and the owning RegisterSfDeviceTask's token as a bearer Authorization value.
 */
package com.att.halox.common.utils;

import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.JsonRequest;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.YesLog;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class SfdOffRequest extends JsonRequest {
    final RegisterSfDeviceTask owner;

    private final JSONObject body;

    SfdOffRequest(RegisterSfDeviceTask owner, String url,
            ResponseListener responseListener,
            ErrorListener errorListener, YesLog.Logger logger, short retryCount) {

        super(url, responseListener, errorListener, logger, retryCount);
        body = new JSONObject();
        this.owner = owner;
    }


    @Override
    public void applyHeaders(Map headers) {
        headers.put("Content-Type", "application/json");
        // The token is read from the owner each time headers are applied; this request keeps no
        // copy of it.
        headers.put("Authorization", "bearer " + owner.token);
    }


    @Override
    public String getPayload() {
        // The body is built only on the first call, and the same text is returned on later calls.
        if (body.length() == 0) {
            try {
                body.put("opType", "SFD_OFF");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            if (body == null) {
				throw new IllegalArgumentException ("parameter is null in AuthsvcLogic!");
			}
        }
        return body.toString();
    }

}
