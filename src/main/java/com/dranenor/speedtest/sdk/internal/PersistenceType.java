package com.dranenor.speedtest.sdk.internal;

/**
 * Kinds of the payloads the engine keeps through the persistence manager.
 */
public enum PersistenceType {
    JOB,
    RESULT,
    ;
}
