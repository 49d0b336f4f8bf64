/*
 * Gives each event engine error constant a fixed string code, read through the public code field;
 * the codes run QME0001 to QME0008 in declaration order.
 */
package com.lanvotro.instrument.internal;

/**
 * Error codes of the event engine.
 */
public enum EngineError {

    EVENT_ENGINE_MAIN_LOOP_EXCEPTION("QME0001"),
    EVENT_ENGINE_GET_START_EVENT_CALLBACK_EXCEPTION("QME0002"),
    EVENT_ENGINE_LOG_PAGE_EXCEPTION("QME0003"),
    EVENT_ENGINE_LOG_OUT_OF_BAND_EVENT_EXCEPTION("QME0004"),
    EVENT_ENGINE_LOG_OUT_OF_BAND_DATA_EXCEPTION("QME0005"),
    EVENT_ENGINE_LOG_OUT_OF_BAND_DATA_TO_ARRAY_EXCEPTION("QME0006"),
    EVENT_ENGINE_LOG_EVENT_EXCEPTION("QME0007"),
    FLUTTER_SERVICE_EXCEPTION("QME0008");

    /**
     * Set once by the constructor and read directly by callers.
     */
    public final String code;

    EngineError(String code) {
        this.code = code;
    }
}
