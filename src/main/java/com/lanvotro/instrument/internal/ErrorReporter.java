/*
 * Logs error messages through CriticalErrorHandler.debug and forwards them to the SdkCore's error
 * listener, if one is set.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

import com.lanvotro.instrument.CriticalErrorListener;

public final class ErrorReporter {
    private final SdkCore sdk;

    public ErrorReporter(final SdkCore sdk) {
        this.sdk = sdk;
    }

    public final void reportInternalError(final EngineError e) {
        // Internal errors become a message carrying the error code, then follow the reportError
        // path.
        final String message = "Internal Error. Stopping Quantum Metric SDK. Error Code: " + e.code;
        reportError(message);
    }

    public final void reportError(@Nullable final String message) {
        CriticalErrorHandler.debug(message);
        CriticalErrorListener listener = sdk.getErrorListener();
        if(listener != null) {
            // An Exception thrown by the listener is swallowed, so it does not reach the caller.
            try {
                listener.onError(message);
            } catch (Exception ignore) {}
        }
    }
}
