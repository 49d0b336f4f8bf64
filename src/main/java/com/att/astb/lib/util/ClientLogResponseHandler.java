/*
 * Receives the text body of a client-log HTTP response and writes it to LogUtil. Any exception
 * raised while logging is swallowed, so this callback never throws.
 */
package com.att.astb.lib.util;

import com.dalvarel.YesHttp.core.TextResponseHandler;

class ClientLogResponseHandler extends TextResponseHandler {
    final ClientLogTask clientLogTask;

    ClientLogResponseHandler(ClientLogTask _clientLogTask) {
        clientLogTask = _clientLogTask;
    }

    @Override
    public void responseMe(String response) {
        try {
            LogUtil.LogMe("CommonSaveClientLog: response: " + response);
        } catch (Exception e) {
            ;
        }
    }
}
