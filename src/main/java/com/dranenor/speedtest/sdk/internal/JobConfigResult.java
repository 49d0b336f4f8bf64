package com.dranenor.speedtest.sdk.internal;

/**
 * Outcome of a change to a saved job.
 */
public enum JobConfigResult {
    OK,
    UNKNOWNJOB,
    NOPERSISTENCEMANAGER,
    SERIALIZATIONERROR,
    ;
}
