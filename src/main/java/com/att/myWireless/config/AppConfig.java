package com.att.myWireless.config;

import android.content.Context;

/**
 * The app's configuration for one process: the environment's mobile and web domains and base URL,
 * set once at start by the first screen, and whether a user is signed in.
 */
public final class AppConfig {
    private static AppConfig instance;

    private final Context context;
    private final String mobileDomain;
    private final String secondaryDomain;
    private final String baseUrl;
    private final boolean testEnvironment;
    private boolean loggedIn;

    private AppConfig(Context context, String mobileDomain, String secondaryDomain, String baseUrl,
            boolean testEnvironment) {
        this.context = context;
        this.mobileDomain = mobileDomain;
        this.secondaryDomain = secondaryDomain;
        this.baseUrl = baseUrl;
        this.testEnvironment = testEnvironment;
    }

    /** The configuration set by {@link #init}, or null before it. */
    public static AppConfig getInstance() {
        return instance;
    }

    public static synchronized void init(Context context, String mobileDomain, String secondaryDomain,
            String baseUrl, boolean testEnvironment) {
        instance = new AppConfig(context, mobileDomain, secondaryDomain, baseUrl, testEnvironment);
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }
}
