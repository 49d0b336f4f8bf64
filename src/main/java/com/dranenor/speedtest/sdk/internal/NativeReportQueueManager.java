package com.dranenor.speedtest.sdk.internal;

/**
 * The SDK's queue of built reports, as handed to the engine.
 */
public interface NativeReportQueueManager {
}
