package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.beans.AuthsvcError;
import com.dalvarel.YesHttp.core.YesHttpError;
import com.dalvarel.YesHttp.core.j;

import java.util.Map;

/**
 * Reports transport errors to the task's listener with code "-1" and the collected response
 * headers.
 */
class AuthsvcErrorListener implements j {
    final AuthenticationTask outer;
    final Map responseHeaders;

    AuthsvcErrorListener(AuthenticationTask outer, Map responseHeaders) {
        this.outer = outer;
        this.responseHeaders = responseHeaders;
    }

    @Override
    public void a(YesHttpError error) {
        HaloXCommonCore.yeslog.e("the onErrorResponsex>>>:" + error.getMessage());
        if (outer.listener != null) {
            AuthsvcError e = new AuthsvcError(outer.requestBean.getClient_id(), outer.requestBean.getState(), "onErrorResponsex", error.getMessage(), "-1", responseHeaders);
            HaloXCommonCore.yeslog.d("On Failed 2");
            // An error with an empty message is logged but never reaches the listener, and a null
            // message throws here.
            if (!error.getMessage().isEmpty()) {
                outer.listener.onFailed(e);
            }
        } else {
            HaloXCommonCore.yeslog.e("the onErrorResponsex done:");
        }
    }
}
