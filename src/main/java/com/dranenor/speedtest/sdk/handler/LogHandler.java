/*
 * Callback that receives each log message together with its LogLevel.
 */
package com.dranenor.speedtest.sdk.handler;

import com.dranenor.speedtest.sdk.model.LogLevel;

public interface LogHandler {
    void onLogMessage(String message, LogLevel level);
}
