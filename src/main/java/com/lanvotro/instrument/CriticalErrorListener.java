package com.lanvotro.instrument;

/**
 * Told when the SDK meets an error that stops it.
 */
public interface CriticalErrorListener {
    void onError(String message);
}
