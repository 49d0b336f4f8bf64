package com.lanvotro.instrument.internal;

import org.json.JSONObject;

/**
 * Crash reporting: while enabled by the exc configuration and not disabled at start, uncaught
 * exceptions of the app are sent as an event before the app's own handler runs.
 */
public final class FocusTracker implements Thread.UncaughtExceptionHandler {
    private final SdkCore core;
    private Thread.UncaughtExceptionHandler previous;
    private SessionCriteria criteria;

    public FocusTracker(SdkCore core) {
        this.core = core;
    }

    public void configure(JSONObject exc) {
        criteria = new SessionCriteria(exc);
        boolean enabled = Flags.crashReporting && exc.optBoolean("enabled", true);
        Thread.UncaughtExceptionHandler current = Thread.getDefaultUncaughtExceptionHandler();
        if (enabled && current != this) {
            previous = current;
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    @Override
    public void uncaughtException(Thread thread, Throwable error) {
        try {
            ExceptionReport report = new ExceptionReport(error, criteria);
            EventPayload crash = new EventPayload();
            crash.put("exc", report.getSummary());
            crash.put("tr", report.getStackTrace());
            core.getSdkConfig().add(crash);
            core.getSdkConfig().flush();
        } catch (Throwable ignored) {
        }
        if (previous != null) {
            previous.uncaughtException(thread, error);
        }
    }
}
