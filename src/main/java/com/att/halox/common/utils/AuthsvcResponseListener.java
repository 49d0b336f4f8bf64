/*
 * Handles a text body delivered for the authentication request by reporting it as a failure to the
 * task's listener. The error carries the client id, state, code "-1" and the header map, and keeps
 * the full body as the failed response; with no listener nothing happens.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;

import java.util.Map;

class AuthsvcResponseListener extends com.dalvarel.YesHttp.core.TextResponseHandler {
    final AuthenticationTask outer;
    final Map responseHeaders;

    AuthsvcResponseListener(AuthenticationTask outer, Map responseHeaders) {
        this.outer = outer;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public void responseMe(String response) {
        HaloXCommonCore.yeslog.debug("the response>>>:" + response);
        if (outer.listener != null) {
            AuthsvcError authsvcError = new AuthsvcError(outer.requestBean.getClient_id(), outer.requestBean.getState(), "onErrorResponsex", response, "-1", responseHeaders);
            authsvcError.setFullFailedResponse(response);
            outer.listener.onFailed(authsvcError);
        }
    }
}
