/*
 * Fetches the remote client configuration over HTTP when the conveyor runs it, sending the stored
 * client id in the request body. A success response is parsed as JSON and passed to
 * HttpResourceProvider.processRemoteJson, and then a last-access timestamp is recorded. Text that
 * does not parse, or a transport error, falls back to populateJsonFromLocalCopy instead.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.content.Context;

import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import org.json.JSONObject;

class ConfigFetchTask implements Callback {
    final Context context;
    /**
     * May be null when no client id was stored in preferences; ConfigRequest.getPayload reads it
     * when it builds the body.
     */
    final String clientId;

    ConfigFetchTask(Context context, String clientId) {
        this.context = context;
        this.clientId = clientId;
    }

    @Override
    public void execute() {
        String url_config =  EndpointsManager.getRequestUrlForConfig(context);
        HttpResourceProvider.yeslog.debug("the url_config in HaloC.ConfigHotUpdate.Plugin:" + url_config);
        HttpResourceProvider.yeslog.debug("the clientID in HaloC.ConfigHotUpdate.Plugin:" + clientId);
        ResponseListener responseMe = new TextResponseHandler() {
            @Override
            public void responseMe(String jsonResponse) {
                HttpResourceProvider.yeslog.debug("the responseMe:" + jsonResponse);
                try {
                    JSONObject json = new JSONObject(jsonResponse);
                    // processRemoteJson catches its own exceptions, so the timestamp below is
                    // written whenever the text parses as JSON, even if the config inside was
                    // incomplete; the catch here mostly sees text that is not JSON.
                    HttpResourceProvider.processRemoteJson(json, context, false);
                    HttpResourceProvider.updateLastAcessTimeStamp(context);
                }
                catch (Exception e) {
                    HttpResourceProvider.yeslog.error("Exception " + e.getMessage());
                    HttpResourceProvider.populateJsonFromLocalCopy(context);
                }
            }
        };
        ErrorListener errResponse = new ErrorListener() {
            @Override
            public void onError(YesHttpError error) {
                HttpResourceProvider.yeslog.error("the request ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin::" + error.getMessage());
                // Error responses never reach processRemoteJson, and no access timestamp is
                // recorded for them.
                HttpResourceProvider.populateJsonFromLocalCopy(context);
            }
        };
        /* protocol 2: HTTP or HTTPS */
        ConfigRequest request = new ConfigRequest(this, url_config, responseMe, errResponse, HttpResourceProvider.yeslog,
                (short) 2);
        HttpEngine.create().handle(request);
    }
}
