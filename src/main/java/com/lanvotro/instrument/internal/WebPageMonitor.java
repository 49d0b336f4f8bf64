/*
 * Keeps one monitor per WebView in a static map keyed by the view's hashCode and drives a recorder
 * and a page messenger for it across SDK lifecycle events. Monitors are created on demand by
 * forView, or for newly created WebViews once initHook has wrapped the platform provider, which
 * routes creation to onWebViewCreated. initFromConfig enables recording, subscribes to lifecycle
 * events and starts recorders on existing monitors; pause, suspend and stop dispose them, and
 * resume restarts them. After the messenger's onDetached callback marks a view loaded, setContext
 * pushes two ids to the page and then requests a new page. A JavaScript interface registered as
 * "QM" lets the page report unloads and security policy violations.
 */
package com.lanvotro.instrument.internal;

import android.app.Activity;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.lanvotro.instrument.LanvoTro;
import com.lanvotro.instrument.SessionCookieOnChangeListener;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public final class WebPageMonitor {
    private final WebPageMonitor.JsBridge bridge;
    private final SessionIdentity identity;
    private final WeakReference<WebView> viewRef;
    /**
     * Stored so the map entry can be removed after the WeakReference clears; two views with the
     * same hashCode share one entry, and getOrCreate returns the existing monitor.
     */
    private final int viewHash;
    private final WebViewController messenger;
    private EventSender recorder;
    private final WebViewLogger log;
    /**
     * Shared registry; getView and removeDestroyed remove entries whose view is found destroyed.
     */
    private static final ConcurrentHashMap<Integer, WebPageMonitor> instances = new ConcurrentHashMap<>();
    private WebPageMonitor.LoadListener loadListener;
    /**
     * factoryHooked stops the provider from being wrapped twice, enabled gates startRecorder and
     * is set by initFromConfig and cleared on SDK_STOP, and initialized makes initHook complete
     * only once.
     */
    private static boolean factoryHooked = false;
    private static boolean enabled = false;
    private static boolean initialized = false;
    /**
     * Set in onDetached and cleared in onAttached; resumeView and cookie changes push context only
     * while it is true.
     */
    private boolean loaded = false;
    /**
     * When the recorder turns on, the bridge's unloaded flag is cleared so the next onBeforeUnload
     * is handled again.
     */
    private final EventSender.RecorderListener recorderListener = new EventSender.RecorderListener() {
        @Override public void onStateChanged(boolean on) {
            if (on) {
                bridge.unloaded = false;
            }
        }
    };

    /**
     * Throws when the core has no session, and getOrCreate catches that, logs it and registers
     * nothing. The constructor tries to start a recorder right away, which does nothing until
     * enabled is set.
     */
    private WebPageMonitor(final SdkCore core, WebView view, WebViewLogger log, final boolean detected) {
        viewRef = new WeakReference<>(view);
        viewHash = view.hashCode();
        this.log = log;
        identity = core.getIdentity();
        MessageFactory session = core.getSession();
        if (session == null) {
            throw new IllegalStateException("MessageFactory has not been initialized");
        }
        messenger = new WebViewController(view, session, core.getUniqueId(), log, core.getThreadDispatcher(),
                new PageEventListener() {
                    @Override public void onFailed(String reason) {
                        WebView me = getView();
                        if (me != null) {
                            // The failure reason is stored as the "qframe" tag on the view; the
                            // load listener fires even when the view is gone.
                            Analytics.setTag(Analytics.getTagStore(me), "qframe", reason);
                        }
                        if (loadListener != null) {
                            loadListener.onLoad();
                        }
                    }

                    @Override public void onAttached() {
                        loaded = false;
                        bridge.unloaded = false;
                    }

                    // Context is pushed here only if the identity already has ids. Otherwise
                    // resumeView or a session cookie change pushes it later, since both require
                    // loaded.
                    @Override public void onDetached() {
                        WebView view = getView();
                        if (view == null) {
                            return;
                        }
                        loaded = true;
                        if (!identity.isEmpty()) {
                            setContext(identity.getPrimaryId(), identity.getSecondaryId());
                        } else {
                            log.logStartFailed("wait");
                        }
                    }
                });

        bridge = new JsBridge();
        view.addJavascriptInterface(bridge, "QM");
        log.logDetected(detected);
        ensureRecorder();
    }

    /**
     * Tells the page to stop and drops the recorder so that ensureRecorder builds a fresh one on
     * resume.
     */
    private void disposeRecorder() {
        messenger.sendStop();
        recorder = null;
    }

    private WebView getView() {
        WebView view = viewRef.get();
        // A destroyed or collected view also removes this monitor from the registry, so every
        // caller must handle null.
        if (isViewDestroyed(view)) {
            log.logDestroyed();
            instances.remove(viewHash);
            return null;
        }
        return view;
    }

    /**
     * The monitor flag only feeds logDetected: it is true through the provider hook and false
     * through forView.
     */
    private static WebPageMonitor getOrCreate(WebView view, boolean monitor) {
        WebPageMonitor result = null;
        if (view != null) {
            final ConcurrentHashMap<Integer, WebPageMonitor> instances = WebPageMonitor.instances;
            result = instances.get(view.hashCode());
            if (result == null) {
                WebViewLogger log = new WebViewLogger(String.valueOf(view.hashCode()));
                try {
                    result = new WebPageMonitor(SdkCore.getInstance(), view, log, monitor);
                    instances.put(result.viewHash, result);
                }
                catch (Throwable t) {
                    log.logWvmException();
                }
            }
        }

        return result;
    }

    public static WebPageMonitor forView(WebView view) {
        return getOrCreate(view, false);
    }

    private static void onWebViewCreated(WebView view) {
        // Views of this type are skipped by the hook.
        if (view instanceof Uploader.ManagedWebView) return;
        getOrCreate(view, true);
    }

    private static void removeDestroyed() {
        // ConcurrentHashMap iterators support remove while other threads change the map.
        Iterator<Map.Entry<Integer, WebPageMonitor>> iterator = instances.entrySet().iterator();
        while (iterator.hasNext()) {
            WebPageMonitor monitor = iterator.next().getValue();
            if (monitor != null) {
                WebView view = monitor.viewRef.get();
                if (isViewDestroyed(view)) {
                    monitor.log.logDestroyed();
                    iterator.remove();
                }
            }

        }
    }

    private static void resumeAll() {
        forEachInstance(new ViewAction() {
            @Override public void accept(WebPageMonitor monitor) {
                monitor.ensureRecorder();
            }
        });
    }

    /**
     * Same action as resumeAll; initFromConfig posts it after enabling recording.
     */
    private static void startAll() {
        forEachInstance(new ViewAction() {
            @Override public void accept(WebPageMonitor monitor) {
                monitor.ensureRecorder();
            }
        });
    }

    /**
     * Each guard returns silently and leaves recorder null. A recorder is built at most once until
     * disposeRecorder clears it, and a constructor failure is logged and also leaves it null.
     */
    private void startRecorder() {
        if (!enabled) {
            return;
        }

        if (!EventSender.isAvailable()) {
            return;
        }

        if (!MainThreadExecutor.isReady()) {
            return;
        }

        WebView view = getView();
        if (view != null && recorder == null) {
            try {
                recorder = new EventSender(view, log, recorderListener);
                return;
            }
            catch (Throwable t) {
                log.logJsiException();
            }
        }
    }

    /**
     * Creates the recorder if needed, then starts it; repeated calls call start again on the same
     * recorder.
     */
    private void ensureRecorder() {
        if (recorder == null) {
            startRecorder();
        }

        if (recorder != null) {
            recorder.start();
        }
    }

    /**
     * Context is pushed only for a known hash whose page has loaded and whose identity has ids.
     */
    public static void resumeView(int hash) {
        WebPageMonitor monitor = instances.get(hash);
        if (monitor != null && !monitor.identity.isEmpty() && monitor.loaded) {
            monitor.setContext(monitor.identity.getPrimaryId(), monitor.identity.getSecondaryId());
        }
    }

    private static void forEachInstance(final ViewAction action) {
        // Takes a snapshot of the keys so actions may add or remove entries; a monitor removed in
        // the meantime is skipped by the null check.
        Set<Integer> hashes = new HashSet<>(instances.keySet());
        for (int hash: hashes) {
            WebPageMonitor me = instances.get(hash);
            if (me != null) {
                action.accept(me);
            }
        }
    }

    public final void setLoadListener(WebPageMonitor.LoadListener listener) {
        loadListener = listener;
    }

    /**
     * Returns early once a call has completed. If replaceSession throws, initialized stays false,
     * so a later call, such as the one in initFromConfig, retries.
     */
    public static void initHook(final SdkCore core, String sessionId, boolean hook) {
        if (initialized) {
            return;
        }

        try {
            core.replaceSession(sessionId);
            if (hook && !factoryHooked) {
                WebViewProviderProxy.WebViewCreatedListener onCreate = new WebViewProviderProxy.WebViewCreatedListener() {
                    @Override public void onWebViewCreated(WebView view) {
                        WebPageMonitor.onWebViewCreated(view);
                    }
                };

                // wrap the framework's WebView provider so newly created WebViews are reported
                try {
                    // Reflection failures are swallowed, but factoryHooked is still set, so the
                    // wrap is not attempted again.
                    Class<?> factoryClass = Class.forName("android.webkit.WebViewFactory");
                    Class<?> providerInterface = Class.forName("android.webkit.WebViewFactoryProvider");
                    Object provider = ReflectionUtils.readField(null, factoryClass, "sProviderInstance");
                    ReflectionUtils.writeField(factoryClass, "sProviderInstance",
                            new WebViewProviderProxy.ProviderHandler(provider, factoryClass, providerInterface, onCreate).getProxy());
                } catch (Throwable t) {
                }
                factoryHooked = true;
            }
            initialized = true;
        }
        catch (Throwable t) {
        }
    }

    private static void onSdkEvent(AnalyticsEvents.LifecycleEventType type) {
        switch (type) {
            case SDK_START:
                // Each SDK_START adds another cookie listener. On a change, every loaded monitor
                // whose view is shown gets the url and header as its context, and a loaded monitor
                // with a hidden view logs not_shown.
                LanvoTro.addSessionCookieOnChangeListener(new SessionCookieOnChangeListener() {
                    @Override protected void onChange(final String url, final String header) {
                        forEachInstance(new ViewAction() {
                            @Override public void accept(WebPageMonitor monitor) {
                                View view = monitor.getView();
                                if (view != null && monitor.loaded) {
                                    if (view.isShown()) {
                                        monitor.setContext(url, header);
                                    } else {
                                        monitor.log.logStartFailed("not_shown");
                                    }
                                }
                            }
                        });
                    }
                });
                break;
            case SDK_RESUME:
                // Recorder restarts are posted to the main thread.
                MainThreadExecutor.runOnMain(new Runnable() {
                    @Override public void run() {
                        resumeAll();
                    }
                });
                break;
            case SDK_PAUSE:
                forEachInstance(new ViewAction() {
                    @Override public void accept(WebPageMonitor monitor) {
                        monitor.disposeRecorder();
                    }
                });
                break;
            // SDK_STOP disables recording and schedules cleanup of destroyed views on the main
            // thread, then falls through into APP_SUSPEND so recorders are disposed as well.
            case SDK_STOP:
                enabled = false;
                MainThreadExecutor.runOnMain(new Runnable() {
                    @Override public void run() {
                        removeDestroyed();
                    }
                });
            case APP_SUSPEND:
                forEachInstance(new ViewAction() {
                    @Override public void accept(WebPageMonitor monitor) {
                        monitor.disposeRecorder();
                    }
                });
                break;
        }
    }

    private void setContext(String primaryId, String secondaryId) {
        // While capture is stopped nothing is sent, and the attempt is logged.
        if (CaptureState.isStopped()) {
            log.logStartFailed("not_running");
            return;
        }

        // The new-page message is sent only from the reply callback, so it always follows the
        // set-context reply.
        messenger.setContext(primaryId, secondaryId, CaptureState.isSecureContext(), new WebViewController.LabeledCallback("set-context") {
            @Override public void onMessage(String context) {
                super.onMessage(context);
                messenger.sendNewPage();
            }
        });
    }

    public static void initFromConfig(JSONObject config, SdkCore core) {
        if (core.isEnabled()) {
            ConfigResponse mq = core.getSdkConfig();
            if (!initialized) {
                // Runs initHook here if it has not completed earlier, with hook_factory defaulting
                // to true, and reports the late start.
                initHook(core, mq.getConfigValue(), config.optBoolean("hook_factory", true));
                CriticalErrorHandler.reportInfo("wv late init");
            }
            // Each call with the core enabled adds another lifecycle listener.
            core.getLifecycleMonitor().addListener(type -> onSdkEvent(type));
            EventSender.configure(config, mq);
            enabled = true;
            // Monitors created before enabling get their recorders started on the main thread.
            if (!instances.isEmpty()) {
                MainThreadExecutor.runOnMain(new Runnable() {
                    @Override public void run() {
                        startAll();
                    }
                });
            }
        }
    }

    public static boolean isViewDestroyed(WebView view) {
        // A view with neither a title nor a URL counts as destroyed, as does one whose Activity
        // context is destroyed; for other contexts only the first test applies.
        if (view == null || (view.getTitle() == null && view.getUrl() == null)) return true;
        if (view.getContext() instanceof Activity) {
            return ((Activity) view.getContext()).isDestroyed();
        }
        return false;
    }

    final class JsBridge {
        /**
         * Holds the outer monitor so the bridge callbacks reach its recorder and log.
         */
        private WebPageMonitor monitor = WebPageMonitor.this;

        /**
         * Makes onBeforeUnload act only once until onAttached or the recorder listener clears it.
         */
        boolean unloaded = false;

        @JavascriptInterface
        public void onBeforeUnload() {
            if (unloaded) {
                return;
            }

            unloaded = true;
            // The reset is posted to the main thread because JavascriptInterface methods are
            // called on a background thread.
            MainThreadExecutor.runOnMain(new Runnable() {
                @Override public void run() {
                    JsBridge.this.reset();
                }
            });
        }

        @JavascriptInterface
        public void onSecurityPolicyViolation(final String json, final String params) {
            // Forwarding is deferred with runLater, and the JSON and params are then logged as a
            // CSP error.
            MainThreadExecutor.runLater(new Runnable() {
                @Override public void run() {
                    JsBridge.this.forwardViolation(json, params);
                }
            });
        }

        /**
         * Makes sure a recorder exists, then stops it.
         */
        private void reset() {
            monitor.startRecorder();
            if (monitor.recorder != null) {
                monitor.recorder.stop();
            }
        }

        private void forwardViolation(String hash, String details) {
            monitor.log.logCspError(hash, details);
        }
    }

    private interface ViewAction {
        void accept(WebPageMonitor monitor);
    }

    /**
     * Called when the messenger reports a failure.
     */
    public interface LoadListener {
        void onLoad();
    }
}
