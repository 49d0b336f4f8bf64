package com.att.myWireless.config;

/** The names of the server environments the app can point at. */
public final class Environment {
    /** The environment a new install uses. */
    public static final String DEFAULT_ENVIRONMENT = "PROD";

    private Environment() {
    }
}
