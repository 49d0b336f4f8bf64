/*
 * Carries the fields of one client error-log event and, when run, builds a LogRequest aimed at the
 * error-logging endpoint and hands it to the HTTP engine. The task only holds data; LogRequest
 * reads these fields back through the task reference when it builds its JSON payload.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;
import com.att.halox.common.base.HaloXCommonCore;
import com.dalvarel.YesHttp.core.HttpEngine;

class ClientLogTask implements Runnable {
    final String trid;
    final String iamOn;
    final String eventId;
    final String userName;
    final String errorCode;
    final String errorDescription;
    final String category;
    final String authReqId;

    final ClientLogSender clientLogSender;

    ClientLogTask(ClientLogSender _clientLogSender, final String _trid, final String _iamOn, final String _eventId, final String _userName, final String _errorCode, final String _errorDescription, final String _category, final String _authReqId) {
        clientLogSender = _clientLogSender;

        trid = _trid;
        iamOn = _iamOn;
        eventId = _eventId;
        userName = _userName;
        errorCode = _errorCode;
        errorDescription = _errorDescription;
        category = _category;
        authReqId = _authReqId;
    }

    @Override
    public void run() {
        // The client id is read when the task runs, not when it is built, so it reflects
        // VariableKeeper's value at execution time.
        String clientId = VariableKeeper.currentClientID;
        String errorLoggingUrl = EndpointsManager.getRequestUrlForErrorLogging(SdkLoginManager.getAppContext());

        // The same task instance goes to the request and to both callbacks, so all of them see the
        // same event fields.
        LogRequest request = new LogRequest(this, errorLoggingUrl, new ClientLogResponseHandler(this), new ClientLogErrorListener(this), HaloXCommonCore.yeslog, (short) 2, clientId);

        HttpEngine.create().handle(request);
    }
}
