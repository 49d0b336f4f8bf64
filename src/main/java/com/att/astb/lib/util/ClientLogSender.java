/*
 * Sends one client error-log record asynchronously. When error logging is enabled for the app
 * context, a ClientLogTask carrying all eight fields runs on a newly created single-thread
 * executor.
 */
package com.att.astb.lib.util;

import com.att.astb.lib.login.SdkLoginManager;
import com.att.halox.HaloCHotUpdate.utils.EndpointsManager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ClientLogSender {

    public void send(final String trid, final String iamOn, final String eventId, final String userName, final String errorCode, final String errorDescription, final String category, final String authReqId) {
        // Returns silently when the endpoint configuration has logging disabled, so no task is
        // created.
        if (!EndpointsManager.isErrorLoggingEnabled(SdkLoginManager.getAppContext())) {
            return;
        }
        try {
            ExecutorService executor = Executors.newSingleThreadExecutor();
            executor.execute(new ClientLogTask(this, trid, iamOn, eventId, userName, errorCode, errorDescription, category, authReqId));
        } catch (Exception e) {
            ;
        }
    }

}
