package com.dranenor.speedtest.sdk.config;

import com.dranenor.speedtest.sdk.result.ServerSelection;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Receives the steps of a config validation: the fetch, the server selection, and the validated
 * config or the error (as DranenorError JSON).
 */
public interface ConfigHandler {
    void onConfigFetchStarted();

    void onConfigFetchFinished(ValidatedConfig config);

    void onConfigFetchFailedBinary(ByteBuffer error);

    void onServerSelectionStarted();

    void onSelectionFinished(ArrayList<ServerSelection> result);

    void onSelectionFailed(ArrayList<ServerSelection> result);
}
