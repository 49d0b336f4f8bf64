package com.dranenor.speedtest.sdk.model;

/**
 * The stages of a throughput task, in the order the engine runs them.
 */
public enum ThroughputStage {
    LATENCY,
    DOWNLOAD,
    UPLOAD,
    PACKETLOSS,
    ;
}
