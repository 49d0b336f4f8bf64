package com.dranenor.speedtest.sdk.internal;

import java.nio.ByteBuffer;

/**
 * Receives a stored result the engine fetched (StoredResult JSON), or the error (DranenorError
 * JSON).
 */
public interface ResultFetchHandler {
    void onResultFetchedBinary(ByteBuffer result);

    void onResultFetchFailedBinary(ByteBuffer error);
}
