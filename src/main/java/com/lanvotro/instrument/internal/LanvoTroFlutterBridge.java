/*
 * Connects the native SDK to Flutter plugin instances: each FlutterView whose engine has the
 * Flutter plugin registered gets a PluginBridge, which calls the plugin's triggerDartFunction and
 * isInitialized methods by reflection. handleMethodCall receives method-channel calls from Dart
 * that initialize and start the SDK, log network requests, or carry bridge actions such as replay
 * events, media caching, page changes, encryption and pause/resume/stop control. Lifecycle events
 * from the registry given to the constructor drive page syncing: after view states are created,
 * each bridge flagged as attached is synced. A sync sends configuration and caches once, then
 * requests page HTML. Page resends reset that once-only flag and push the session ids to every
 * bridged plugin.
 */
package com.lanvotro.instrument.internal;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanvotro.instrument.LanvoTro;

import io.flutter.embedding.android.FlutterView;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class LanvoTroFlutterBridge {
    /**
     * Shared across instances; set to true during initialization when the recorder is disabled and
     * a non-blank SDK version is known, and never cleared here.
     */
    public static boolean needsRestart = false;
    /**
     * Last "version" string received in initialize options; stays empty until one arrives, and
     * keeps its value across later calls.
     */
    public static String sdkVersion = "";
    private final SessionIdentity identity;
    private final ErrorReporter errorHandler;
    private final PageViewTracker navigator;
    private final SdkCore recorder;
    /**
     * Registered at most once while non-null, and cleared on SDK stop so the next
     * initializeWithSubscription registers a fresh listener.
     */
    private SessionCookieListener sessionCookieListener;
    /**
     * Weak keys let a view that is no longer referenced elsewhere drop out together with its
     * bridge; there is at most one bridge per view.
     */
    private final WeakHashMap<FlutterView, PluginBridge> pluginViews = new WeakHashMap<>();
    /**
     * Maps the hashCode of the calling plugin object to the last page hash it sent; a missing
     * entry reads as 0, meaning no earlier hash.
     */
    private final HashMap<Integer, Integer> pageHashes = new HashMap<>();

    /**
     * Clears configSent on every bridge so that the next sync sends configuration and caches
     * again, then reports the page and pushes the current ids.
     */
    private void sendCurrentPage() {
        for (Map.Entry<FlutterView, PluginBridge> entry : this.pluginViews.entrySet()) {
            PluginBridge value = entry.getValue();
            if (value != null) {
                value.configSent = false;
            }
        }
        LanvoTro.sendPage();
        // The ids are pushed only when the blank check passes for the pair, so plugins are not
        // handed missing session ids.
        String[] ids = {this.identity.getPrimaryId(), this.identity.getSecondaryId()};
        if (!StringUtils.hasBlankLeading(ids)) {
            pushSessionCookies(this.identity.getPrimaryId(), this.identity.getSecondaryId());
        }
    }

    /**
     * Each plugin gets its own two-element list [primaryId, secondaryId] with no result callback;
     * failures are swallowed inside invokeDart.
     */
    final void pushSessionCookies(String primaryId, String secondaryId) {
        for (PluginBridge pluginBridge : this.pluginViews.values()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add(primaryId);
            arrayList.add(secondaryId);
            pluginBridge.invokeDart("provideSessionCookies", arrayList, null);
        }
    }

    @SuppressLint({"VisibleForTests"})
    public final void attachToView(FlutterView flutterView) {
        try {
            FlutterEngine attachedFlutterEngine = flutterView.getAttachedFlutterEngine();
            PluginBridge pluginBridge = this.pluginViews.get(flutterView);
            if (attachedFlutterEngine != null && pluginBridge == null) {
                FlutterPlugin flutterPlugin = attachedFlutterEngine.getPlugins().get(Class.forName("com.lanvotro.instrument.flutter.LanvoTroPlugin"));
                if (flutterPlugin != null) {
                    pluginBridge = new PluginBridge(this.recorder, flutterPlugin, this.errorHandler);
                    this.pluginViews.put(flutterView, pluginBridge);
                }
            }
            if (pluginBridge != null) {
                pluginBridge.viewAttached = true;
            }
        } catch (Throwable unused) {
        }
    }

    /**
     * Only two kinds of event matter: view-state creation triggers syncs, and either stop variant
     * drops the cookie listener; every other event is ignored.
     */
    private void onLifecycleEvent(AnalyticsEvents.LifecycleEventType lifecycleEvent) {
        if (lifecycleEvent == AnalyticsEvents.LifecycleEventType.ON_VIEW_STATES_CREATED) {
            try {
                for (Map.Entry<FlutterView, PluginBridge> entry : this.pluginViews.entrySet()) {
                    PluginBridge value = entry.getValue();
                    // syncPage clears viewAttached, so each attachToView leads to at most one sync
                    // from this loop.
                    if (value.viewAttached) {
                        value.syncPage(entry.getKey());
                    }
                }
                return;
            } catch (Throwable unused) {
                return;
            }
        }
        if (lifecycleEvent == AnalyticsEvents.LifecycleEventType.SDK_STOP || lifecycleEvent == AnalyticsEvents.LifecycleEventType.SDK_STOP_INTERNAL) {
            this.sessionCookieListener = null;
        }
    }

    /**
     * Does nothing unless obj is a MethodCall and obj2 a Result; obj3 is the calling plugin
     * object, used both as the page-hash key and to find its bridge. Every throwable is swallowed,
     * so a malformed argument simply ends the call.
     */
    public final void handleMethodCall(Object obj, Object obj2, Object obj3, Activity activity) {
        boolean pageHashChanged;
        try {
            if (obj instanceof MethodCall) {
                if (obj2 instanceof MethodChannel.Result) {
                    MethodCall methodCall = (MethodCall) obj;
                    MethodChannel.Result result = (MethodChannel.Result) obj2;
                    // c starts at 2 because the "sendBridgeAction" case assigns nothing and must
                    // reach the bridge-action branch; an unknown method sets 65535, which matches
                    // no case. c2 uses 65535 the same way for an unrecognized status.
                    char c = 2;
                    char c2 = 65535;
                    int statusCode = 0;
                    switch (methodCall.method) {
                        case "initializeWithSubscription":
                            c = 0;
                            break;
                        case "sendBridgeAction":
                            break;
                        case "logRequest":
                            c = 1;
                            break;
                        default:
                            c = 65535;
                            break;
                    }
                    switch (c) {
                        case 0:
                            String subscription = (String) methodCall.argument("subscription");
                            String uid = (String) methodCall.argument("uid");
                            Map options = (Map) methodCall.argument("options");
                            Integer storedHash = this.pageHashes.get(Integer.valueOf(obj3.hashCode()));
                            int previousHash = storedHash != null ? storedHash : 0;
                            pageHashChanged = false;
                            Object page = null;
                            // Without both subscription and uid, nothing is initialized or
                            // started, but the page name, the bridge sync and the listener
                            // registration below still run.
                            if (subscription != null && uid != null) {
                                LanvoTro.Builder initialize = LanvoTro.initialize(subscription, uid, activity);
                                if (options != null) {
                                    Object testModeEnabled = options.get("testModeEnabled");
                                    Object disableCrashReporting = options.get("disableCrashReporting");
                                    Object hash = options.get("hash");
                                    Object version = options.get("version");
                                    page = options.get("page");
                                    Object setDefaultCriticalErrorListener = options.get("setDefaultCriticalErrorListener");
                                    if (setDefaultCriticalErrorListener instanceof Boolean) {
                                        if (((Boolean) setDefaultCriticalErrorListener).booleanValue()) {
                                            // Only a true flag registers the default listener;
                                            // false or absent leaves any earlier listener in
                                            // place.
                                            LanvoTro.setCriticalErrorListener(CriticalErrorHandler::warn);
                                        }
                                    }
                                    if (testModeEnabled instanceof Boolean) {
                                        if (((Boolean) testModeEnabled).booleanValue()) {
                                            initialize.enableTestMode();
                                        }
                                    }
                                    if (disableCrashReporting instanceof Boolean) {
                                        if (((Boolean) disableCrashReporting).booleanValue()) {
                                            initialize.disableCrashReporting();
                                        }
                                    }
                                    // Example: a first call with hash 42 stores 42 over a previous
                                    // 0, so start runs; a repeat with 42 starts again; a later
                                    // call with 77 sets pageHashChanged, skipping start and
                                    // resending the page. A non-Integer hash leaves the stored
                                    // value unchanged.
                                    if (hash instanceof Integer) {
                                        Integer pageHash = (Integer) hash;
                                        this.pageHashes.put(Integer.valueOf(obj3.hashCode()), pageHash);
                                        // A hash differing from a previously stored one resends the page instead of starting again
                                        if (previousHash != 0 && previousHash != pageHash) {
                                            pageHashChanged = true;
                                        }
                                    }
                                    if (version instanceof String) {
                                        sdkVersion = (String) version;
                                    }
                                }
                                // sdkVersion is static, so a version received in an earlier call
                                // also counts here.
                                if (!this.recorder.isEnabled() && !StringUtils.isBlank(sdkVersion)) {
                                    needsRestart = true;
                                }
                                // When the page hash changed, start is skipped and the page is
                                // resent instead. pageHashChanged can only become true when both
                                // subscription and uid are present.
                                if (!pageHashChanged) {
                                    initialize.start();
                                }
                            }
                            if (pageHashChanged) {
                                sendCurrentPage();
                            }
                            // The page name is applied even when initialization was skipped for a
                            // missing subscription or uid.
                            if (page instanceof String) {
                                this.navigator.setCurrentPageName(page.toString());
                            }
                            try {
                                for (Map.Entry<FlutterView, PluginBridge> entry : this.pluginViews.entrySet()) {
                                    PluginBridge value = entry.getValue();
                                    // Syncs only the first uninitialized bridge whose plugin is
                                    // this caller, without requiring the viewAttached flag set by
                                    // attachToView.
                                    if (value != null && !value.initialized && value.plugin.get() == obj3) {
                                        value.syncPage(entry.getKey());
                                        break;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                            // Registration happens once per listener lifetime; repeated initialize
                            // calls reuse the existing listener until a stop clears it.
                            if (this.sessionCookieListener == null) {
                                SessionCookieListener sessionCookieListener = new SessionCookieListener(this);
                                this.sessionCookieListener = sessionCookieListener;
                                LanvoTro.addSessionCookieOnChangeListener(sessionCookieListener);
                                return;
                            }
                            return;
                        case 1:
                            // Absent numeric arguments default to 0 (times and status), while
                            // strings and header maps pass through as null. A value of the wrong
                            // type throws a ClassCastException that the outer catch swallows, so
                            // the request is not logged.
                            String url = (String) methodCall.argument("url");
                            String method = (String) methodCall.argument("method");
                            Number responseTimeArg = (Number) methodCall.argument("responseTime");
                            long responseTime = responseTimeArg != null ? responseTimeArg.longValue() : 0L;
                            Number sendRequestTimeArg = (Number) methodCall.argument("sendRequestTime");
                            long sendRequestTime = sendRequestTimeArg != null ? sendRequestTimeArg.longValue() : 0L;
                            Number statusArg = (Number) methodCall.argument("status");
                            if (statusArg != null) {
                                statusCode = statusArg.intValue();
                            }
                            String requestBody = (String) methodCall.argument("requestBody");
                            String responseBody = (String) methodCall.argument("responseBody");
                            LanvoTro.logRequest(url, method, responseTime, sendRequestTime, statusCode, requestBody, responseBody, (Map) methodCall.argument("requestHeaders"), (Map) methodCall.argument("responseHeaders"));
                            return;
                        case 2:
                            // Bridge actions arrive as a map with a String kind under "k" and a
                            // non-null value under "v"; anything else falls through to the final
                            // break.
                            Map map2 = (Map) methodCall.argument("actionMap");
                            if (map2 == null) {
                                return;
                            }
                            Object kind = map2.get("k");
                            Object actionValue = map2.get("v");
                            if ((kind instanceof String) && actionValue != null) {
                                String action = (String) kind;
                                if (action.equals("replay") && (actionValue instanceof List)) {
                                    // Each element is cast to HashMap, so a non-map element throws
                                    // and the remaining elements are skipped. Elements are added
                                    // only while the recorder is enabled.
                                    Iterator it = ((List) actionValue).iterator();
                                    while (it.hasNext()) {
                                        HashMap hashMap = (HashMap) it.next();
                                        if (this.recorder.isEnabled() && hashMap != null) {
                                            this.recorder.getSdkConfig().add(new EventPayload(hashMap));
                                        }
                                    }
                                    return;
                                }
                                if (action.equals("image") && (actionValue instanceof String)) {
                                    String image = (String) actionValue;
                                    if (!StringUtils.isBlank(image)) {
                                        // Blank strings are ignored, so only non-blank image or
                                        // font values reach the media cache, which later syncs
                                        // send to Dart.
                                        MediaCache.getInstance().cacheImage(image);
                                    }
                                    return;
                                }
                                if (action.equals("font") && (actionValue instanceof String)) {
                                    String font = (String) actionValue;
                                    if (!StringUtils.isBlank(font)) {
                                        MediaCache.getInstance().cacheFont(font);
                                    }
                                    return;
                                }
                                // Stores the inner "v" map under the inner "k" string in the SDK
                                // config, replacing any entry under that key, but only while the
                                // recorder is enabled.
                                if (action.equals("oobArray") && (actionValue instanceof HashMap)) {
                                    HashMap oobEntry = (HashMap) actionValue;
                                    Object key = oobEntry.get("k");
                                    Object payload = oobEntry.get("v");
                                    if (this.recorder.isEnabled() && (key instanceof String) && (payload instanceof HashMap)) {
                                        this.recorder.getSdkConfig().put((String) key, new EventPayload((HashMap) payload));
                                        return;
                                    }
                                    return;
                                }
                                // Any non-null value triggers the resend; its type is not checked.
                                if (action.equals("hot-restart")) {
                                    sendCurrentPage();
                                    return;
                                }
                                if (action.equals("encrypt") && (actionValue instanceof String)) {
                                    // This is the only branch that replies through result,
                                    // returning the encrypted form of the given string.
                                    result.success(RsaAesEncryptor.encrypt((String) actionValue));
                                    return;
                                }
                                if (action.equals("newPage") && (actionValue instanceof HashMap)) {
                                    // A non-String name throws here and is swallowed; a blank name
                                    // sends nothing.
                                    String pageName = (String) ((HashMap) actionValue).get("name");
                                    if (!StringUtils.isBlank(pageName)) {
                                        LanvoTro.sendNewPageNamed(pageName);
                                        return;
                                    }
                                    return;
                                }
                                if (action.equals("sendEvent") && (actionValue instanceof HashMap)) {
                                    HashMap event = (HashMap) actionValue;
                                    Object id = event.get("id");
                                    Object value = event.get("v");
                                    Object flags = event.get("f");
                                    Object info = event.get("j");
                                    try {
                                        // Expects an Integer "id", a String "v", an Integer "f"
                                        // and an optional JSON text under "j". A bad cast or
                                        // unparsable JSON drops the event silently.
                                        ReplayCallback replayCallback = new ReplayCallback((Integer) flags);
                                        JSONObject jsonObject = info != null ? new JSONObject((String) info) : null;
                                        EventRecorder.captureEvent(((Integer) id).intValue(), (String) value, jsonObject, replayCallback);
                                        return;
                                    } catch (Exception unused2) {
                                        return;
                                    }
                                }
                                if (action.equals("scrollMiles") && (actionValue instanceof HashMap)) {
                                    Object scrollMiles = ((HashMap) actionValue).get("scrollMiles");
                                    if (scrollMiles instanceof Integer) {
                                        // The first argument is always 0 here; only the Integer
                                        // count from Dart varies.
                                        ScrollTracker.trackScroll(0, ((Integer) scrollMiles).intValue());
                                        return;
                                    }
                                    return;
                                }
                                if (action.equals("charsTyped") && (actionValue instanceof HashMap)) {
                                    Object charsTyped = ((HashMap) actionValue).get("charsTyped");
                                    if (charsTyped instanceof Integer) {
                                        ScrollTracker.trackChars(((Integer) charsTyped).intValue());
                                        return;
                                    }
                                    return;
                                }
                                if (action.equals("sdk_status") && (actionValue instanceof HashMap)) {
                                    String status = (String) ((HashMap) actionValue).get("status");
                                    if (status != null) {
                                        // Each case constant is the String hash of the word it
                                        // tests, and each is paired with an equals check, so a
                                        // colliding hash cannot pick the wrong branch.
                                        switch (status.hashCode()) {
                                            case -934426579:
                                                if (status.equals("resume")) {
                                                    c2 = 0;
                                                    break;
                                                }
                                                break;
                                            case 3540994:
                                                if (status.equals("stop")) {
                                                    c2 = 2;
                                                    break;
                                                }
                                                break;
                                            case 106440182:
                                                if (status.equals("pause")) {
                                                    c2 = 1;
                                                    break;
                                                }
                                                break;
                                        }
                                        // Any status other than resume, pause or stop maps to the
                                        // default and changes nothing.
                                        switch (c2) {
                                            case 0:
                                                LanvoTro.resume();
                                                return;
                                            case 1:
                                                LanvoTro.pause();
                                                return;
                                            case 2:
                                                LanvoTro.stop();
                                                return;
                                            default:
                                                return;
                                        }
                                    }
                                }
                            }
                            // Reached for unrecognized kinds, or a kind whose value has the wrong
                            // type; the call ends without a reply.
                            break;
                    }
                }
            }
        } catch (Throwable unused3) {
        }
    }

    /**
     * The lifecycle listener is registered at construction, so sync and cookie handling react to
     * events from then on.
     */
    public LanvoTroFlutterBridge(SdkCore sessionManager, AnalyticsEvents lifecycleRegistry, PageViewTracker pageNavigator, SessionIdentity identity, ErrorReporter errorHandler) {
        this.recorder = sessionManager;
        this.navigator = pageNavigator;
        this.identity = identity;
        this.errorHandler = errorHandler;
        lifecycleRegistry.addListener(lifecycleEvent -> onLifecycleEvent(lifecycleEvent));
    }

    /**
     * Per-plugin state: the plugin is held weakly so the bridge never keeps it alive, and the
     * reflective methods are resolved once in the constructor.
     */
    static final class PluginBridge {
        private final SdkCore sessionManager;
        private final WeakReference<FlutterPlugin> plugin;
        /**
         * Becomes true once isInitialized returns true and is never reset, so later syncs skip the
         * reflective query.
         */
        boolean initialized;
        /**
         * Set on the first full sync and reset only by sendCurrentPage, so configuration and
         * caches are sent once per page send.
         */
        private boolean configSent;
        private Method isInitializedMethod;
        private boolean viewAttached;
        private Method triggerMethod;

        /**
         * Any failure, including a null method or a collected plugin, is swallowed, so callers
         * cannot tell whether Dart received the call.
         */
        private void invokeDart(String method, Object arguments, MethodChannel.Result result) {
            try {
                this.triggerMethod.invoke(this.plugin.get(), method, arguments, result);
            } catch (Throwable unused) {
            }
        }

        /**
         * Clears the attach flag first so one attach produces one sync. It then asks the plugin
         * whether it is initialized until the answer is true, and does nothing further before
         * that.
         */
        final void syncPage(final FlutterView view) throws IllegalAccessException, InvocationTargetException {
            this.viewAttached = false;
            FlutterPlugin flutterPlugin = this.plugin.get();
            if (flutterPlugin != null && !this.initialized) {
                Object obj = this.isInitializedMethod.invoke(flutterPlugin, new Object[0]);
                this.initialized = obj instanceof Boolean ? ((Boolean) obj).booleanValue() : false;
            }
            if (this.initialized && this.plugin.get() != null && this.triggerMethod != null) {
                if (this.isInitializedMethod == null) {
                    return;
                }
                try {
                    if (!this.configSent) {
                        this.configSent = true;
                        // configSent is set even when the SDK is inactive, so configuration
                        // skipped here is not retried until sendCurrentPage clears the flag.
                        if (this.sessionManager.isSdkActive()) {
                            invokeDart("provideConfiguration", this.sessionManager.requireSession().toString(), null);
                        }
                        JSONObject imageCache = MediaCache.getInstance().getImageCache();
                        // Empty or absent caches are not sent.
                        if (imageCache != null && imageCache.length() > 0) {
                            invokeDart("provideImageCache", imageCache.toString(), null);
                        }
                        JSONObject fontCache = MediaCache.getInstance().getFontCache();
                        if (fontCache != null && fontCache.length() > 0) {
                            invokeDart("provideFontCache", fontCache.toString(), null);
                        }
                    }
                    // Requests the page HTML on every sync, including syncs after the one-time
                    // configuration; the callback acts only on a non-empty String result.
                    invokeDart("getHtmlForPage", null, new MethodChannel.Result() {
                        @Override
                        public final void error(@NonNull String str, @Nullable String str2, @Nullable Object obj2) {
                        }

                        @Override
                        public final void notImplemented() {
                        }

                        @Override
                        public final void success(@Nullable Object obj2) {
                            if ((obj2 instanceof String) && !((String) obj2).isEmpty()) {
                                view.getChildAt(0);
                            }
                        }
                    });
                } catch (Throwable unused) {
                }
            }
        }

        /**
         * getDeclaredMethod searches only the plugin's concrete class, not inherited methods. If a
         * lookup fails, the error is reported and the unresolved methods stay null, which makes
         * invokeDart a silent no-op. A failure on the second lookup leaves triggerMethod set but
         * isInitializedMethod null.
         */
        PluginBridge(SdkCore sessionManager, @NonNull FlutterPlugin flutterPlugin, ErrorReporter errorHandler) {
            this.plugin = new WeakReference<>(flutterPlugin);
            this.sessionManager = sessionManager;
            try {
                Class<?> cls = flutterPlugin.getClass();
                this.triggerMethod = cls.getDeclaredMethod("triggerDartFunction", String.class, Object.class, MethodChannel.Result.class);
                this.isInitializedMethod = cls.getDeclaredMethod("isInitialized", new Class[0]);
            } catch (Throwable unused) {
                errorHandler.reportInternalError(EngineError.FLUTTER_SERVICE_EXCEPTION);
            }
        }
    }
}
