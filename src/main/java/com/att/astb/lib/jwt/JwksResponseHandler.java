/*
 * Receives the result of the key set download started by JwksManager. A failure is only logged; a
 * success body is parsed as a JSON object and handed to JwksManager.handleJwksJson with the
 * context captured at construction.
 */
package com.att.astb.lib.jwt;

import android.content.Context;

import com.att.astb.lib.util.LogUtil;
import com.att.halox.common.core.JwksPublicKeyResponseListener;
import com.dalvarel.YesHttp.core.YesHttpError;

import org.json.JSONObject;

class JwksResponseHandler implements JwksPublicKeyResponseListener {

    final Context context;

    JwksResponseHandler(Context context) {
        this.context = context;
    }

    @Override
    public void onFailed(YesHttpError error) {
        if (error != null && error.getMessage() != null) {
            LogUtil.LogMe(JwksManager.getLogTag() + "error: " + error.getMessage());
        }
    }

    @Override
    public void onSuccess(String message) {
        LogUtil.LogMe(JwksManager.getLogTag() + "success: " + message);
        try {
            // A body that isn't valid JSON throws here and is logged, so nothing is stored.
            JSONObject jwksObj = new JSONObject(message);
            JwksManager.handleJwksJson(jwksObj, context);
        } catch (Exception ex) {
            LogUtil.LogMe(JwksManager.getLogTag() + "Exception: " + ex.getMessage());
        }
    }

}
