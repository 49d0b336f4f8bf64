package com.dranenor.speedtest.sdk.internal;

import java.util.Date;

/**
 * One payload the engine keeps: when, under which identifier, of which kind, and its text.
 */
public final class PersistencePayload {
    final Date date;
    final String identifier;
    final PersistenceType type;
    final String payload;

    public PersistencePayload(Date date, String identifier, PersistenceType type, String payload) {
        this.date = date;
        this.identifier = identifier;
        this.type = type;
        this.payload = payload;
    }

    public Date getDate() { return date; }
    public String getIdentifier() { return identifier; }
    public PersistenceType getType() { return type; }
    public String getPayload() { return payload; }
}
