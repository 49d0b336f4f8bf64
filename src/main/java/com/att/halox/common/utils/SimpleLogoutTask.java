/*
 * Sends a logout POST to the environment's logout endpoint with a bearer token and extra headers,
 * which SimpleLogoutRequest reads back from this task. Unlike BeanLogoutTask, the URL cannot be
 * overridden. The outcome is only logged and never passed to a caller.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.MyConveyor.core.Callback;
import com.dalvarel.YesHttp.core.ErrorListener;
import com.dalvarel.YesHttp.core.HttpEngine;
import com.dalvarel.YesHttp.core.HttpMethod;
import com.dalvarel.YesHttp.core.TextResponseHandler;
import com.dalvarel.YesHttp.core.YesHttpError;

import java.util.Map;

class SimpleLogoutTask implements Callback {

    final String token;

    final Map headers;

    /**
     * Null or empty headers are allowed; the request then sends only the Authorization header.
     */
    SimpleLogoutTask(String token, Map headers) {
        this.token = token;
        this.headers = headers;
    }

    @Override
    public void execute() {
        String url = null;
        url = EnvSelector.endPoint.Endpoint4LogOut();
        SimpleLogoutRequest request = new SimpleLogoutRequest(
                this,
                HttpMethod.POST,
                url,
                new TextResponseHandler() {
                    @Override
                    public void responseMe(String textResponse) {

                        HaloXCommonCore.yeslog.debug("the response in Logout>>>:" + textResponse);

                    }
                }
                , new ErrorListener() {
            @Override
            public void onError(YesHttpError error) {
                HaloXCommonCore.yeslog.error("the onErrorResponseA in Logout>>>:" + error.getMessage());

            }
        }, HaloXCommonCore.yeslog, (short) 2);
        // The request's retry maximum is 2, set by the last constructor argument above.
        HttpEngine.create().handle(request);

    }

}
