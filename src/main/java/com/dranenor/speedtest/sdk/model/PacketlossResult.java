package com.dranenor.speedtest.sdk.model;

/**
 * Packets sent and received in the packet loss stage, handed over by the engine.
 */
public final class PacketlossResult {
    final int sent;

    final int received;

    public PacketlossResult(int sent, int received) {
        this.sent = sent;
        this.received = received;
    }

    public int getSent() {
        return sent;
    }

    public int getReceived() {
        return received;
    }

    public double getLossPercent() {
        return sent == 0 ? 0.0 : 100.0 * (sent - received) / sent;
    }

    @Override
    public String toString() {
        return "PacketlossResult{sent=" + sent + ",received=" + received + ",lossPercent=" + getLossPercent() + "}";
    }
}
