package com.dranenor.speedtest.sdk.model;

/**
 * What a throughput task measured; a stage that did not run is null.
 */
public final class ThroughputResult {
    final LatencyResult latency;
    final TransferResult download;
    final TransferResult upload;
    final PacketlossResult packetloss;

    public ThroughputResult(LatencyResult latency, TransferResult download, TransferResult upload,
            PacketlossResult packetloss) {
        this.latency = latency;
        this.download = download;
        this.upload = upload;
        this.packetloss = packetloss;
    }

    public LatencyResult getLatency() { return latency; }
    public TransferResult getDownload() { return download; }
    public TransferResult getUpload() { return upload; }
    public PacketlossResult getPacketloss() { return packetloss; }
}
