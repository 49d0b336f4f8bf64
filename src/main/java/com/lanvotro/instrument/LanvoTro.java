package com.lanvotro.instrument;

import android.content.Context;

import okhttp3.Interceptor;

/**
 * Public entry of the SDK: initialize(environment, key, context).start() begins capture.
 */
public final class LanvoTro {

    private LanvoTro() {
    }

    public static Builder initialize(String environment, String key, Context context) {
        return new Builder(environment, key, context);
    }

    public static void addSessionCookieOnChangeListener(SessionCookieOnChangeListener listener) {
    }

    public static String getReplay() {
        return "";
    }

    public static void setUserEmailAddress(String emailAddress) {
    }

    public static void sendEvent(int id, String value) {
    }

    public static Interceptor getOkHttp3Interceptor() {
        return chain -> chain.proceed(chain.request());
    }

    /**
     * Settings for one start of the SDK.
     */
    public static final class Builder {
        public final String environment;
        public final String key;
        public final Context context;

        Builder(String environment, String key, Context context) {
            this.environment = environment;
            this.key = key;
            this.context = context;
        }

        public void start() {
        }
    }
}
