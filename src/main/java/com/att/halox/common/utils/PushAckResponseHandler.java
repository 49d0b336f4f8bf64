/*
 * Handles the text response of a push acknowledgement by logging it at debug level and passing the
 * raw body, unparsed, to the WebViewResponseListener given at construction.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.core.WebViewResponseListener;
import com.dalvarel.YesHttp.core.TextResponseHandler;

class PushAckResponseHandler extends TextResponseHandler {
    final WebViewResponseListener listener;

    @Override
    public void responseMe(final String responseContent) {
        HaloXCommonCore.yeslog.debug(">>> response of sendPushAcknowledgement: " + responseContent);
        listener.onSuccess(responseContent);
    }

    PushAckResponseHandler(final WebViewResponseListener listener) {
        super();
        this.listener = listener;
    }

}
