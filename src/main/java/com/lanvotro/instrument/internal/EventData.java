package com.lanvotro.instrument.internal;

/**
 * What a beacon says about itself: its name, session, sequence number and time, added to the
 * beacon URL by BeaconSender.
 */
public final class EventData {
    final String sessionId;
    final String url;
    private final String eventName;
    private final String userId;
    private final String body;
    private final int sequence;
    private final long timestamp;
    private final boolean encrypted;

    EventData(String eventName, String sessionId, String userId, String url, String body, int sequence, boolean encrypted) {
        this.eventName = eventName;
        this.sessionId = sessionId;
        this.userId = userId;
        this.url = url;
        this.body = body;
        this.sequence = sequence;
        this.encrypted = encrypted;
        this.timestamp = System.currentTimeMillis();
    }

    public String getEventName() {
        return eventName;
    }

    public String getBody() {
        return body;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSequence() {
        return sequence;
    }

    /** The user cookie travels as the beacon's header value. */
    public String getHeaders() {
        return userId;
    }

    /**
     * Adds the sequence number, the body size and whether the body is encrypted.
     */
    public void populate(EventPayload query, Payload payload, boolean compressed, int length) {
        query.put("X", sequence);
        query.put("N", length);
        if (encrypted) {
            query.put("E", 1);
        }
    }
}
