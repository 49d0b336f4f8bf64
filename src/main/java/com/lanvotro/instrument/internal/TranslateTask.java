package com.lanvotro.instrument.internal;

/**
 * A replay change prepared now and sent when the tracker's queue is run on the main thread.
 */
interface TranslateTask {
    void doTranslate();
}
