/*
 * Static entry points that forward capture, flush and error-report calls to the SdkCore singleton.
 * Capture and flush act only when the core reports itself enabled. The two record methods always
 * pass their input to the error reporter first, then flush the config if enabled.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.NonNull;

import org.json.JSONObject;

public final class CaptureApi {

    public static void flush() {
        SdkCore sdk = SdkCore.getInstance();
        if (sdk.isEnabled()) {
            sdk.getSdkConfig().flush();
        }
    }


    public static void captureEvent(int code, String name, JSONObject attrs, EventFlag... flags) {
        SdkCore sdk = SdkCore.getInstance();
        if (sdk.isEnabled()) {
            sdk.getEventPipeline().capture(code, name, attrs, flags);
        } else {
            // When disabled, a hint is logged only if the caller passed the default flag, and at
            // most once per call because of the break.
            EventFlag flagDefault = EventFlags.flagDefault;
            for (EventFlag flag : flags) {
                if (flag == flagDefault) {
                    CriticalErrorHandler.info("Capture is currently uninitialized. Please call initialize and start first.");
                    break;
                }
            }
        }
    }


    public static void recordEvent(EngineError engineError) {
        SdkCore.getInstance().getErrorReporter().reportInternalError(engineError);

        SdkCore sdk = SdkCore.getInstance();
        if (sdk.isEnabled()) {
            sdk.getSdkConfig().flush();
        }
    }


    public static void recordMessage(@NonNull String s) {
        SdkCore.getInstance().getErrorReporter().reportError(s);

        SdkCore sdk = SdkCore.getInstance();
        if (sdk.isEnabled()) {
            sdk.getSdkConfig().flush();
        }
    }
}
