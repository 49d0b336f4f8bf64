package com.lanvotro.instrument.internal;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONObject;

/**
 * Records the page of one WebView: start() loads the web recording script (the webview
 * configuration's "script_url") into the page with the app's tags, stop() tells the page to stop.
 */
public final class EventSender {
    /** Told when the recorder starts and stops. */
    public interface RecorderListener {
        void onStateChanged(boolean on);
    }

    private static volatile String scriptUrl;
    private static final Set<String> tags = new CopyOnWriteArraySet<>();
    private final WeakReference<WebView> viewRef;
    private final WebViewLogger log;
    private final RecorderListener listener;

    public EventSender(WebView view, WebViewLogger log, RecorderListener listener) {
        this.viewRef = new WeakReference<>(view);
        this.log = log;
        this.listener = listener;
    }

    static void configure(JSONObject config, ConfigResponse core) {
        scriptUrl = config.optString("script_url", null);
    }

    /** Recording needs a script to load. */
    static boolean isAvailable() {
        return !StringUtils.isBlank(scriptUrl);
    }

    static void addTag(String tag) {
        tags.add(tag);
    }

    static void removeTag(String tag) {
        tags.remove(tag);
    }

    void start() {
        WebView view = viewRef.get();
        if (view == null) {
            log.logTagInjectFailed("no_view");
            return;
        }
        String script = "(function(){var s=document.createElement('script');s.src=" + JSONObject.quote(scriptUrl)
                + ";s.setAttribute('data-tags'," + JSONObject.quote(String.join(",", tags))
                + ");(document.head||document.documentElement).appendChild(s);})()";
        view.evaluateJavascript(script, null);
        log.logTagInject();
        listener.onStateChanged(true);
    }

    void stop() {
        WebView view = viewRef.get();
        if (view != null) {
            view.evaluateJavascript("window.QMSDKv5&&window.QMSDKv5.stop&&window.QMSDKv5.stop()", null);
        }
        listener.onStateChanged(false);
    }
}
