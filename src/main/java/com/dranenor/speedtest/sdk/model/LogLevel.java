package com.dranenor.speedtest.sdk.model;

/**
 * Log levels of the SDK's messages, lowest first; a level is loggable from priority 1 up.
 */
public enum LogLevel {
    VERBOSE(0),
    DEBUG(1),
    INFO(2),
    WARN(3),
    ERROR(4),
    ;

    private final int priority;

    LogLevel(int priority) {
        this.priority = priority;
    }

    public int getPriority() {
        return priority;
    }
}
