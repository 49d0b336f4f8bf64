/*
 * Turns a transport failure of the authentication request into an AuthsvcError for the owning
 * AuthenticationTask's listener. The error carries the task's client id and state, the error
 * message, code "-1" and the response-header map; with no listener the failure is only logged.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.ErrorListener;

import java.util.Map;

class AuthsvcErrorListener implements ErrorListener {
    final AuthenticationTask outer;
    final Map responseHeaders;

    AuthsvcErrorListener(AuthenticationTask outer, Map responseHeaders) {
        this.outer = outer;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public void onError(YesHttpError error) {
        HaloXCommonCore.yeslog.error("the onErrorResponsex>>>:" + error.getMessage());
        if (outer.listener != null) {
            AuthsvcError e = new AuthsvcError(outer.requestBean.getClient_id(), outer.requestBean.getState(), "onErrorResponsex", error.getMessage(), "-1", responseHeaders);
            HaloXCommonCore.yeslog.debug("On Failed 2");
            // The failure reaches the listener only when the message is non-empty; an empty
            // message is logged but dropped.
            if (!error.getMessage().isEmpty()) {
                outer.listener.onFailed(e);
            }
        } else {
            HaloXCommonCore.yeslog.error("the onErrorResponsex done:");
        }
    }
}
