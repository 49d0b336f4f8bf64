package com.lanvotro.instrument;

import android.content.Context;

import com.lanvotro.instrument.internal.AnalyticsEvents;
import com.lanvotro.instrument.internal.CaptureApi;
import com.lanvotro.instrument.internal.CaptureState;
import com.lanvotro.instrument.internal.EventFlag;
import com.lanvotro.instrument.internal.EventFlags;
import com.lanvotro.instrument.internal.EventPayload;
import com.lanvotro.instrument.internal.Flags;
import com.lanvotro.instrument.internal.Request;
import com.lanvotro.instrument.internal.SdkCore;

import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Public entry of the SDK: initialize(environment, key, context).start() begins capture. The
 * environment names the collector (a URL, or the name of a hosted one); the key names the app.
 */
public final class LanvoTro {
    /** Event id under which the user's email address is sent. */
    public static final int EMAIL_EVENT_ID = -2;

    private LanvoTro() {
    }

    public static Builder initialize(String environment, String key, Context context) {
        return new Builder(environment, key, context);
    }

    public static void addSessionCookieOnChangeListener(SessionCookieOnChangeListener listener) {
        SdkCore.getInstance().getInstrumentApi().addSessionCookieListener(listener);
    }

    public static void setCriticalErrorListener(CriticalErrorListener listener) {
        SdkCore.getInstance().getInstrumentApi().setCriticalErrorListener(listener);
    }

    /**
     * The address where this session can be replayed; empty before start.
     */
    public static String getReplay() {
        SdkCore core = SdkCore.getInstance();
        return core.isEnabled() ? core.getSdkConfig().getReplayUrl() : "";
    }

    public static void setUserEmailAddress(String emailAddress) {
        sendEvent(EMAIL_EVENT_ID, emailAddress, EventType.EmailAddress);
    }

    public static void sendEvent(int id, String value) {
        CaptureApi.captureEvent(id, value, null, EventFlags.flagDefault);
    }

    public static void sendEvent(int id, String value, EventFlag... types) {
        CaptureApi.captureEvent(id, value, null, types);
    }

    /**
     * Data sent with every beacon under its key, such as the deepest scroll of the page.
     */
    public static void sendOutOfBandData(String key, long value) {
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled()) {
            EventPayload data = new EventPayload();
            data.put("v", value);
            core.getSdkConfig().put(key, data);
        }
    }

    /** Captures the current page again. */
    public static void sendPage() {
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled()) {
            core.getPageViewTracker().updateCurrentPage(null);
        }
    }

    public static void sendNewPageNamed(String pageName) {
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled()) {
            core.getPageViewTracker().updateCurrentPage(pageName);
        }
    }

    /**
     * Records a request the app made; the times are epoch milliseconds.
     */
    public static void logRequest(String url, String method, long responseTime, long sendRequestTime, int status,
                                  String requestBody, String responseBody, Map requestHeaders, Map responseHeaders) {
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled()) {
            core.getStateStore().record(new Request.RequestInfo(url, method, status, sendRequestTime, responseTime,
                    requestHeaders, responseHeaders), requestBody, responseBody);
        }
    }

    /**
     * An OkHttp interceptor that records each request made through the client.
     */
    public static Interceptor getOkHttp3Interceptor() {
        return chain -> {
            okhttp3.Request request = chain.request();
            long start = System.currentTimeMillis();
            Response response = chain.proceed(request);
            logRequest(request.url().toString(), request.method(), System.currentTimeMillis(), start, response.code(),
                    null, null, request.headers().toMultimap(), response.headers().toMultimap());
            return response;
        };
    }

    public static void pause() {
        CaptureState.setPaused(true);
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled()) {
            core.getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.SDK_PAUSE);
        }
    }

    public static void resume() {
        CaptureState.setPaused(false);
        SdkCore core = SdkCore.getInstance();
        if (core.isEnabled()) {
            core.getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.SDK_RESUME);
        }
    }

    public static void stop() {
        SdkCore.getInstance().stop();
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

        public Builder enableTestMode() {
            Flags.testMode = true;
            return this;
        }

        /** Turns off the reporting of the app's crashes. */
        public Builder disableCrashReporting() {
            Flags.crashReporting = false;
            return this;
        }

        public void start() {
            SdkCore.getInstance().init(this);
        }
    }
}
