package com.lanvotro.instrument.internal;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.lanvotro.instrument.EventListener;
import com.lanvotro.instrument.LanvoTro;
import com.lanvotro.instrument.QMMaskingMap;
import com.lanvotro.instrument.SessionCookieOnChangeListener;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The running core of one start of the SDK: it opens the session (session and user cookies),
 * fetches the remote configuration from the collector, and gathers events and page captures into
 * beacons that BeaconSender posts, encrypted once the configuration has handed out a key.
 */
public final class ConfigResponse {
    private static final String USER_FILE = "lanvotro_uid";

    private final LanvoTro.Builder builder;
    private final MaskingManager maskingManager;
    private final ViewCache viewCache;
    private final NetworkMonitor networkMonitor;
    private final Request request;
    private final PageViewTracker stateMachine;
    private final SessionIdentity identity;
    private final SessionCookieNotifier cookies = new SessionCookieNotifier();
    private final JsonMapList pending = new JsonMapList();
    private final Map<String, EventPayload> keyed = new HashMap<>();
    private final Map<EventPayload, String> deferred = new IdentityHashMap<>();
    private final MaskingOptions maskingOptions = new MaskingOptions();
    private final UpdateTracker updateTracker = new UpdateTracker();
    private final String configUrl;
    private final String collectorUrl;
    private int sequence;
    private volatile boolean configured;
    private volatile boolean stopped;
    public final ListenerSet eventListeners = new ListenerSet();

    public ConfigResponse(LanvoTro.Builder builder, MaskingManager maskingManager, ViewCache viewCache,
                          NetworkMonitor networkMonitor, WallClock clock, Request request,
                          PageViewTracker stateMachine, SessionIdentity identity) {
        this.builder = builder;
        this.maskingManager = maskingManager;
        this.viewCache = viewCache;
        this.networkMonitor = networkMonitor;
        this.request = request;
        this.stateMachine = stateMachine;
        this.identity = identity;
        String environment = builder.environment == null ? "" : builder.environment;
        // An environment given as a URL is the collector itself; a name picks the hosted one.
        boolean isUrl = environment.contains("://");
        collectorUrl = isUrl ? (environment.endsWith("/") ? environment : environment + "/")
                : String.format("https://%1$s-app.metrics.example/", environment);
        long keyHash = builder.key == null ? 1L : (builder.key.hashCode() & 0xffffffffL) | 1L;
        configUrl = new UrlBuilder(environment, isUrl ? collectorUrl + "config/" : "", "").buildUrl(keyHash);
    }

    public static Context contextFrom(LanvoTro.Builder builder) {
        return builder.context.getApplicationContext();
    }

    /**
     * Opens the session and fetches the configuration in the background; capture starts once it
     * has been applied.
     */
    public void start() {
        stopped = false;
        CaptureState.setStopped(false);
        Context context = contextFrom(builder);
        if (context instanceof Application) {
            ((Application) context).unregisterActivityLifecycleCallbacks(stateMachine);
            ((Application) context).registerActivityLifecycleCallbacks(stateMachine);
        }
        String userId = StringUtils.readAppFile(USER_FILE);
        if (StringUtils.isBlank(userId)) {
            userId = StringUtils.generateRandomId();
            StringUtils.writeFileSync(USER_FILE, userId, context);
        }
        String sessionId = StringUtils.generateRandomId();
        identity.update(sessionId, userId);
        cookies.update(sessionId, userId);
        new Thread(() -> fetchConfig(false), "lanvotro-config").start();
    }

    private void fetchConfig(boolean refresh) {
        HttpRequest.HttpResponse response = new HttpRequest(configUrl, null).execute();
        if (stopped || response == null || response.code >= 400 || StringUtils.isBlank(response.body)) {
            CriticalErrorHandler.info("Remote configuration not available");
            return;
        }
        try {
            SdkCore core = SdkCore.getInstance();
            core.trackEvent(response.body);
            RemoteConfig config = core.requireSession();
            if (!config.isSampled()) {
                CriticalErrorHandler.info("Session not sampled");
                return;
            }
            config.applyExceptionConfig();
            BeaconSender.init(builder.environment);
            configured = true;
            if (!refresh) {
                WebPageMonitor.initHook(core, getConfigValue(), true);
                core.getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.SDK_START);
                MainThreadExecutor.post(() -> stateMachine.initialize(null, null));
            }
            maskingManager.applyAllMasksToNetwork();
            flush();
        } catch (Exception e) {
            CriticalErrorHandler.error("Bad remote configuration", e);
        }
    }

    public void stop() {
        stopped = true;
        configured = false;
        CaptureState.setStopped(true);
        networkMonitor.stop();
        Context context = contextFrom(builder);
        if (context instanceof Application) {
            ((Application) context).unregisterActivityLifecycleCallbacks(stateMachine);
        }
        stateMachine.reset();
        SdkCore.getInstance().getLifecycleMonitor().dispatch(AnalyticsEvents.LifecycleEventType.SDK_STOP);
    }

    /** Fetches the configuration again and applies it to the running session. */
    public void refresh(boolean apply) {
        if (apply && !stopped) {
            new Thread(() -> fetchConfig(true), "lanvotro-config").start();
        }
    }

    /**
     * Queues one event for the next beacon and hands it to the event mapping. An event flagged
     * Encrypted carries its value encrypted.
     */
    public void dispatch(int type, String value, JSONObject info, EventFlag[] flags) {
        if (stopped) {
            return;
        }
        int combined = EventFlags.combine(flags);
        EventPayload event = new EventPayload();
        event.put("i", type);
        boolean flagged = (combined & com.lanvotro.instrument.EventType.Encrypted.getFlag()) != 0;
        boolean encrypt = flagged && RsaAesEncryptor.isReady();
        boolean defer = flagged && !encrypt && !configured;
        event.put("v", encrypt ? RsaAesEncryptor.encrypt(value) : (value == null || defer ? "" : value));
        if (defer) {
            synchronized (pending) {
                deferred.put(event, value == null ? "" : value);
            }
        }
        event.put("f", combined);
        event.put("t", System.currentTimeMillis());
        if (info != null) {
            event.put("ev", info);
        }
        add(event);
        if (configured) {
            try {
                SdkCore.getInstance().getEventBatcher().handleEvent(event);
            } catch (Throwable ignored) {
            }
        }
    }

    /** Queues a record as it is and sends the queue as a beacon (once the configuration has been applied). */
    public void add(EventPayload record) {
        synchronized (pending) {
            pending.add(record);
        }
        flush();
    }

    /** Data kept under a key and sent with every beacon until replaced. */
    public void put(String key, EventPayload data) {
        synchronized (pending) {
            keyed.put(key, data);
        }
    }

    public void report(EventPayload extra) {
        add(extra);
    }

    /**
     * Sends what is queued as one beacon. Nothing goes out before the configuration has been
     * applied; the queue waits for it.
     */
    public void flush() {
        if (!configured || stopped) {
            return;
        }
        JsonMapList events;
        synchronized (pending) {
            if (pending.isEmpty()) {
                return;
            }
            events = new JsonMapList();
            events.addAll(pending);
            pending.clear();
            for (Map.Entry<EventPayload, String> entry : deferred.entrySet()) {
                entry.getKey().put("v", RsaAesEncryptor.isReady() ? RsaAesEncryptor.encrypt(entry.getValue()) : entry.getValue());
            }
            deferred.clear();
            if (!keyed.isEmpty()) {
                EventPayload data = new EventPayload();
                data.putAll(keyed);
                data.put("k", 1);
                events.add(data);
            }
        }
        String json = events.getKey();
        boolean encrypted = RsaAesEncryptor.isReady();
        EventPayload body = new EventPayload();
        if (encrypted) {
            body.put("ek", RsaAesEncryptor.getEncryptedKey());
            body.put("e", RsaAesEncryptor.encrypt(json));
        } else {
            body.put("e", json);
        }
        send("events", body, encrypted);
    }

    /** Sends a captured page as its own beacon. */
    public void send(PageCapturePayload page) {
        if (!stopped) {
            send("page", page, false);
        }
    }

    private void send(String name, Payload payload, boolean encrypted) {
        int number;
        synchronized (this) {
            number = ++sequence;
        }
        EventData data = new EventData(name, cookies.cookieName, cookies.cookieValue, stateMachine.getPageName(),
                payload.getKey(), number, encrypted);
        BeaconSender.sendPayload(data, payload, false, true, null);
    }

    /** A Compose navigation route became the current page. */
    public void track(String route) {
        stateMachine.updateCurrentPage(route);
    }

    public void addSessionCookieListener(SessionCookieOnChangeListener listener) {
        cookies.addListener(listener);
    }

    public boolean removeSessionCookieListener(SessionCookieOnChangeListener listener) {
        return cookies.removeListener(listener);
    }

    public String getSessionCookie() {
        return cookies.cookieName;
    }

    /** The session id, which also scopes the messages exchanged with web pages. */
    public String getConfigValue() {
        return cookies.cookieName;
    }

    /** Where this session can be replayed. */
    public String getReplayUrl() {
        return StringUtils.isBlank(cookies.cookieName) ? "" : collectorUrl + "replay?s=" + cookies.cookieName;
    }

    /** The configuration URL, polled again while hot reload is on. */
    public String getReportUrl() {
        return configUrl;
    }

    /** A public key given at start; none is, so the configuration's key is used. */
    public String getPublicKey() {
        return "";
    }

    public NetworkMonitor getNetworkMonitor() {
        return networkMonitor;
    }

    public boolean isDebugEnabled() {
        return Flags.debugMode;
    }

    public MaskingOptions getMaskingOptions() {
        return maskingOptions;
    }

    public void setMaskingMap(QMMaskingMap mask) {
        maskingManager.addMask(mask);
    }

    public UpdateTracker getUpdateTracker() {
        return updateTracker;
    }

    public ViewCache getWebViewState() {
        return viewCache;
    }

    /** Tells the app's event listeners about a view an event was recorded for. */
    void notifyListeners(View view) {
        for (EventListener<View> listener : eventListeners.listeners) {
            try {
                listener.onEvent(view);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Masking switches set by the app.
     */
    public static final class MaskingOptions {
        private volatile Set<String> ignoredSelectors = new CopyOnWriteArraySet<>();

        public void setDebugMode(boolean debugMode) {
            Flags.debugMode = debugMode;
        }

        public void setIgnoredSelectors(Set<String> selectors) {
            ignoredSelectors = new CopyOnWriteArraySet<>(selectors);
        }

        public Set<String> getIgnoredSelectors() {
            return ignoredSelectors;
        }
    }

    /**
     * Brackets a configuration update: the masking rules are rebuilt from the new configuration,
     * and the masks the app set are applied again on top.
     */
    public final class UpdateTracker {
        public void beginUpdate() {
            SdkCore.getInstance().getSignal().clearRules();
        }

        public void endUpdate() {
            maskingManager.applyAllMasks();
        }
    }

    /**
     * The app's event listeners.
     */
    public static final class ListenerSet {
        final Set<EventListener<View>> listeners = new CopyOnWriteArraySet<>();

        @SuppressWarnings("unchecked")
        public void addListener(EventListener<View> listener) {
            listeners.add(listener);
        }

        public void removeListener(EventListener<?> listener) {
            listeners.remove(listener);
        }
    }
}
