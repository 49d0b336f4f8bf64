/*
 * Handles a failed client-log HTTP request by writing the error's text to LogUtil with a
 * CommonSaveClientLog prefix; nothing is retried.
 */
package com.att.astb.lib.util;

import com.dalvarel.YesHttp.core.YesHttpError;

class ClientLogErrorListener implements com.dalvarel.YesHttp.core.ErrorListener {
    final ClientLogTask clientLogTask;

    ClientLogErrorListener(ClientLogTask _clientLogTask) {
        clientLogTask = _clientLogTask;
    }

    @Override
    public void onError(YesHttpError error) {
        LogUtil.LogMe("CommonSaveClientLog: error: " + error.toString());
    }
}
