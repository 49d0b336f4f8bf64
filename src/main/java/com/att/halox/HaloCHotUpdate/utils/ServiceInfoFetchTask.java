/*
 * Requests service information for the stored client id and refresh token when the conveyor runs
 * it, and reports the outcome to a ServiceInfoListener. Unlike the config fetch, it passes the
 * response text to the listener unparsed and writes nothing locally; a transport error calls
 * onFailure and has no fallback.
 */
package com.att.halox.HaloCHotUpdate.utils;

import android.content.Context;

import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.ResponseListener;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

class ServiceInfoFetchTask implements Callback {
    final Context context;
    final String clientId;
    final ServiceInfoListener listener;
    /**
     * Comes from the ocToken argument of HttpResourceProvider.fetchServicesData and is paired with
     * the client id in the request body.
     */
    final String refreshToken;

    ServiceInfoFetchTask(Context context, String clientId, ServiceInfoListener listener, String refreshToken) {
        this.context = context;
        this.clientId = clientId;
        this.listener = listener;
        this.refreshToken = refreshToken;
    }

    @Override
    public void execute() {
        String endPoint = EndpointsManager.getRequestUrlForServiceInfo(context);
        HttpResourceProvider.yeslog.debug("the clientID in HaloC.ConfigHotUpdate.Plugin:" + clientId);
        ResponseListener responseMe = new TextResponseHandler() {
            @Override
            public void responseMe(String jsonResponse) {
                HttpResourceProvider.yeslog.debug("the responseMe:" + jsonResponse);
                // Any text the engine delivers as a success reaches the listener as it is,
                // including text that is not JSON.
                listener.onResponse(jsonResponse);
            }
        };

        ErrorListener errResponse = new ErrorListener() {
            @Override
            public void onError(YesHttpError error) {
                HttpResourceProvider.yeslog.error("the request ErrorListener.onErrorResponse in HaloC.ConfigHotUpdate.Plugin::" + error.getMessage());
                listener.onFailure();
            }
        };

        /* protocol 2: HTTP or HTTPS */
        ServiceInfoRequest request = new ServiceInfoRequest(this, endPoint, responseMe, errResponse,
                HttpResourceProvider.yeslog, (short) 2);
        HttpEngine.create().handle(request);
    }
}
