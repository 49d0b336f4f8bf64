/*
 * Builds one Gson instance when the class loads, and every getGson call returns that same
 * instance.
 */
package com.att.myWireless.analytics;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Holds the shared Gson instance.
 */
public abstract class GsonProvider {
    private static final Gson GSON = new GsonBuilder()
            .disableHtmlEscaping()
            .create();

    public static final Gson getGson() {
        return GSON;
    }
}
