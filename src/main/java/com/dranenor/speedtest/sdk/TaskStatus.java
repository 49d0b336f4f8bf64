package com.dranenor.speedtest.sdk;

/**
 * What start() of a task manager did.
 */
public enum TaskStatus {
    STARTED,
    ALREADYSTARTED,
    ;
}
