/*
 * Logs the raw text of a pending-push response and forwards it unchanged to a PendingPushListener;
 * the listener must be non-null, because it is called without a check.
 */
package com.att.halox.common.utils;

import com.att.halox.common.base.HaloXCommonCore;
import com.att.halox.common.core.PendingPushListener;
import com.dalvarel.YesHttp.core.TextResponseHandler;

class GetPendingPushCallback extends TextResponseHandler {
    final PendingPushListener listener;

    GetPendingPushCallback(PendingPushListener listener) {
        this.listener = listener;
    }

    @Override
    public void responseMe(String textResponse) {
        HaloXCommonCore.yeslog.debug(">>> response of getPendingPush: " + textResponse);
        listener.onSuccess(textResponse);
    }
}
