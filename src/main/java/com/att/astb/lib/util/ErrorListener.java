package com.att.astb.lib.util;

import com.dalvarel.YesHttp.core.YesHttpError;

class ErrorListener implements com.dalvarel.YesHttp.core.ErrorListener {
    final ClientLogTask clientLogTask;

    ErrorListener(ClientLogTask _aClientLogTask) {
        clientLogTask = _aClientLogTask;
    }

    /**
     * The failure is only logged; the log entry is not retried.
     */
    @Override
    public void onError(YesHttpError error) {
        LogUtil.LogMe("CommonSaveClientLog: error: " + error.toString());
    }
}
