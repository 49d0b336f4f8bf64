package com.dranenor.speedtest.sdk;

import android.os.Handler;
import android.os.Looper;

import com.dranenor.speedtest.sdk.config.ConfigHandler;
import com.dranenor.speedtest.sdk.config.ValidatedConfig;
import com.dranenor.speedtest.sdk.result.ServerSelection;

import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Hands every callback of the wrapped handler on to the main thread, in the order they came.
 */
public final class MainThreadConfigHandler implements ConfigHandler {
    private final ConfigHandler handler;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public MainThreadConfigHandler(ConfigHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onConfigFetchStarted() {
        mainHandler.post(handler::onConfigFetchStarted);
    }

    @Override
    public void onConfigFetchFinished(ValidatedConfig config) {
        mainHandler.post(() -> handler.onConfigFetchFinished(config));
    }

    @Override
    public void onConfigFetchFailedBinary(ByteBuffer error) {
        mainHandler.post(() -> handler.onConfigFetchFailedBinary(error));
    }

    @Override
    public void onServerSelectionStarted() {
        mainHandler.post(handler::onServerSelectionStarted);
    }

    @Override
    public void onSelectionFinished(ArrayList<ServerSelection> result) {
        mainHandler.post(() -> handler.onSelectionFinished(result));
    }

    @Override
    public void onSelectionFailed(ArrayList<ServerSelection> result) {
        mainHandler.post(() -> handler.onSelectionFailed(result));
    }
}
