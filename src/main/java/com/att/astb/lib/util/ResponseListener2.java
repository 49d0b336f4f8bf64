package com.att.astb.lib.util;

import com.dalvarel.YesHttp.core.TextResponseHandler;

class ResponseListener2 extends TextResponseHandler {
    final ClientLogTask clientLogTask;

    ResponseListener2(ClientLogTask _aClientLogTask) {
        clientLogTask = _aClientLogTask;
    }

    /**
     * The response is only logged; its content is not checked.
     */
    @Override
    public void responseMe(String response) {
        try {
            LogUtil.LogMe("CommonSaveClientLog: response: " + response);
        } catch (Exception e) {
            ;
        }
    }
}
