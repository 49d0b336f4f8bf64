/*
 * Process-wide singleton that holds the SDK's runtime state and builds its helpers on demand. init
 * creates a Request, a WallClock and a ConfigResponse, wraps them in an SdkComponents and starts
 * the config. Until init runs, and again after stop, components is null and isEnabled reports
 * false. trackEvent then makes a session plus the zone resolver, impression tracker and event
 * batcher, and pushes the new RemoteConfig to each of them. Most other helpers are created lazily
 * under this instance's lock and cached for the singleton's lifetime, and many receive this object
 * through the interfaces it implements. Methods that read components without a null check expect
 * init to have run.
 */
package com.lanvotro.instrument.internal;

import android.content.Context;
import android.view.View;

import androidx.annotation.Nullable;

import com.lanvotro.instrument.CriticalErrorListener;
import com.lanvotro.instrument.LanvoTro;

import java.util.Arrays;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Global state of the library.
 */
public class SdkCore implements ComponentProvider, ConnectionState, ResultProvider, SnapshotSource, Enableable {
    /**
     * Created by the first getInstance call and never reset. stop clears components but keeps this
     * instance and every cached helper.
     */
    private static SdkCore instance;

    public static SdkCore getInstance() {
        if (instance == null) {
            synchronized (SdkCore.class) {
                if (instance == null) {
                    instance = new SdkCore();
                }
            }
        }
        return instance;
    }

    /**
     * Generated once, when the singleton is built, so it stays the same across init and stop
     * cycles.
     */
    private final String uniqueId = StringUtils.generateRandomId();
    private Context context;
    /**
     * Volatile so the unlocked null checks in init, isEnabled and dispatchEvent see a value
     * published by another thread. Null means not yet initialized, or stopped.
     */
    private volatile SdkComponents components;
    /**
     * Message factory set by replaceSession; it is separate from the RemoteConfig session held
     * inside components.
     */
    private MessageFactory session;


    /**
     * Builds a new MessageFactory for sessionId on every call; getSession returns the latest one.
     */
    public final void replaceSession(String sessionId) {
        if (session != null) {
            if (session.getOrigin().equals(sessionId)) {
            }
        }
        session = new MessageFactory(sessionId);
    }

    @Override
    public final boolean isEnabled() {
        return components != null;
    }

    private CriticalErrorListener errorListener;

    /**
     * Forwards to the core only while initialized, so events sent before init or after stop are
     * dropped. getEventPipeline hands this method to ClientComponents as a method reference.
     */
    private void dispatchEvent(int type, String action, JSONObject info, EventFlag[] flags) {
        if (components != null) {
            components.getCore().dispatch(type, action, info, flags);
        }
    }

    /**
     * The first call builds the ComposeNodeStore and gives it the view through its constructor.
     * Later calls pass the view to attach only while that store is enabled.
     */
    @SuppressWarnings("unused")
    public final void attachView(View view) {
        if (composeNodeStore == null) {
            // When ViewChecks.shouldTrack allows it, the navigation page tracker is created and
            // cached before the store; its return value is not used here.
            if (ViewChecks.shouldTrack()) {
                getNavigationPageTracker();
            }
            composeNodeStore = new ComposeNodeStore(view, getLifecycleMonitor(), getPageViewTracker(), getCompositionLookup(), this);
        } else {
            if (composeNodeStore.enabled) {
                composeNodeStore.attach(view);
            }
        }
    }

    @SuppressWarnings("unused")
    public final void setErrorListener(CriticalErrorListener criticalErrorListener) {
        errorListener = criticalErrorListener;
    }

    /**
     * Repeated calls return early after refreshing CaptureState, so only the first call, or the
     * first call after stop, builds components.
     */
    @SuppressWarnings("unused")
    public final void init(LanvoTro.Builder builder) {
        // The flag is read before update so the code can tell whether this update turned it on.
        // For example, false before and true after clears the current page by passing null.
        boolean changed = CaptureState.isChanged();
        CaptureState.update();
        if (components != null) {
            if (!changed && CaptureState.isChanged()) {
                getPageViewTracker().updateCurrentPage(null);
            }
            CriticalErrorHandler.info("QM is already initialized, no need to call start");
            return;
        }
        synchronized (this) {
            // guard against several threads entering the block above
            if (components != null) {
                CriticalErrorHandler.info("QM is already initialized, no need to call start");
                return;
            }
            // A context from an earlier init is kept, so a re-init after stop reuses the first
            // builder's context.
            if (context == null) {
                context = ConfigResponse.contextFrom(builder);
            }

            Request request = new Request();
            WallClock clock = new WallClock();
            // NetworkMonitor needs the context, which is why the context is resolved first.
            NetworkMonitor networkMonitor = new NetworkMonitor(context);
            MaskingManager maskingManager = new MaskingManager(this);
            ViewCache viewCache = new ViewCache();
            // ConfigResponse and SdkComponents share the same Request and WallClock instances.
            ConfigResponse configResponse = new ConfigResponse(builder, maskingManager, viewCache, networkMonitor, clock, request, getPageViewTracker(), getIdentity());

            // Assigned only after the ConfigResponse is fully built. start then runs still under
            // the lock, with isEnabled already true.
            components = new SdkComponents(configResponse, request, clock);
            CriticalErrorHandler.debug("SDK initialized");
            configResponse.start();
        }
    }

    @SuppressWarnings("RedundantThrows")
    public final void trackEvent(String trackId) throws JSONException {
        RemoteConfig remoteConfig = components.createSession(trackId, getSystemInfo(), getSignal(), this);
        new EmptyHolder();
        ZoneResolver batchMetricsCollector = components.createEventSource(getPageViewTracker(), getTextExtractor());
        ImpressionTracker impressionTracker = components.createEventProcessor(batchMetricsCollector, getThreadDispatcher(), getClock());
        final EventProcessor eventBatcherEventsBatcher = components.createEventBatcher(getSystemInfo(), getPageViewTracker(), getThreadDispatcher());
        // Each listener gets the new config in turn. A throw from one is swallowed so the
        // listeners after it are still notified.
        for (ConfigListener notifiable : Arrays.asList(
                batchMetricsCollector, impressionTracker, eventBatcherEventsBatcher, getTapConfig())) {
            try {
                notifiable.onConfigChanged(remoteConfig);
            } catch (Throwable ignore) {
            }
        }
    }

    private ConfigSyncer configSyncer;

    /**
     * Hot reload of the configuration; created on first use like the other helpers.
     */
    public final ConfigSyncer getConfigSyncer() {
        if (configSyncer == null) {
            synchronized (this) {
                if (configSyncer == null) {
                    configSyncer = new ConfigSyncer(this);
                }
            }
        }
        return configSyncer;
    }

    private Uploader uploader;
    /**
     * Uses whatever context is set at the first call, and the uploader is cached after that.
     */
    private Uploader getUploader() {
        if (uploader == null) {
            synchronized (this) {
                if (uploader == null) {
                    uploader = new Uploader(getPageViewTracker(), getIdentity(), context);
                }
            }
        }
        return uploader;
    }

    private VectorPainterRenderer vectorPainterRenderer;
    private VectorPainterRenderer getVectorPainterRenderer() {
        if (vectorPainterRenderer == null) {
            synchronized (this) {
                if (vectorPainterRenderer == null) {
                    vectorPainterRenderer = new VectorPainterRenderer();
                }
            }
        }
        return vectorPainterRenderer;
    }
    private GestureTracker gestureTracker;
    private ComposeNodeStore composeNodeStore;


    /**
     * True only after attachView has built the store and that store is enabled.
     */
    @Override
    public final boolean isComposeTrackingEnabled() {
        return composeNodeStore != null && composeNodeStore.enabled;
    }

    private TimingTracker timingTracker;
    public final TimingTracker getTimingTracker() {
        if (timingTracker == null) {
            synchronized (this) {
                if (timingTracker == null) {
                    timingTracker = new TimingTracker();
                }
            }
        }
        return timingTracker;
    }

    private RenderConfig renderConfig;
    public final RenderConfig getRenderConfig() {
        if (renderConfig == null) {
            synchronized (this) {
                if (renderConfig == null) {
                    renderConfig = new RenderConfig();
                }
            }
        }
        return renderConfig;
    }

    private AppStateTracker appStateTracker;
    public final AppStateTracker getAppStateTracker() {
        if (appStateTracker == null) {
            synchronized (this) {
                if (appStateTracker == null) {
                    appStateTracker = new AppStateTracker();
                }
            }
        }
        return appStateTracker;
    }

    private SdkEventHandler eventHandler;
    public final SdkEventHandler getEventHandler() {
        if (eventHandler == null) {
            synchronized (this) {
                if (eventHandler == null) {
                    eventHandler = new SdkEventHandler(this);
                }
            }
        }
        return eventHandler;
    }

    private ErrorReporter errorReporter;
    public final ErrorReporter getErrorReporter() {
        if (errorReporter == null) {
            synchronized (this) {
                if (errorReporter == null) {
                    errorReporter = new ErrorReporter(this);
                }
            }
        }
        return errorReporter;
    }

    private PayloadQueue payloadQueue;
    public final PayloadQueue getPayloadQueue() {
        if (payloadQueue == null) {
            synchronized (this) {
                if (payloadQueue == null) {
                    payloadQueue = new PayloadQueue(this);
                }
            }
        }
        return payloadQueue;
    }

    private OrientationTracker orientationTracker;

    public final OrientationTracker getOrientationTracker() {
        if (orientationTracker == null) {
            synchronized (this) {
                if (orientationTracker == null) {
                    orientationTracker = new OrientationTracker();
                }
            }
        }
        return orientationTracker;
    }

    public final boolean hasOrientationTracker() {
        return orientationTracker != null;
    }

    private InstrumentApi instrumentApi;

    public final InstrumentApi getInstrumentApi() {
        if (instrumentApi == null) {
            synchronized (this) {
                if (instrumentApi == null) {
                    instrumentApi = new InstrumentApi(this);
                }
            }
        }
        return instrumentApi;
    }

    private EmptyHolder2 heartbeat;
    @SuppressWarnings("SameReturnValue")
    public final EmptyHolder2 getHeartbeat() {
        if (heartbeat == null) {
            synchronized (this) {
                if (heartbeat == null) {
                    heartbeat =  new EmptyHolder2();
                }
            }
        }
        return heartbeat;
    }

    private SessionStore sessionStore;
    /**
     * Wraps the components' RemoteConfig as it is at the first call and caches it. Sessions made
     * later by trackEvent do not replace it, and init must have run before this call.
     */
    public final SessionStore getSessionStore() {
        if (sessionStore == null) {
            synchronized (this) {
                if (sessionStore == null) {
                    sessionStore = new SessionStore(components.getSession());
                }
            }
        }
        return sessionStore;
    }

    private GraphQlRequestEnricher graphQlRequestEnricher;
    public final GraphQlRequestEnricher getGraphQlRequestEnricher() {
        if (graphQlRequestEnricher == null) {
            synchronized (this) {
                if (graphQlRequestEnricher == null) {
                    graphQlRequestEnricher = new GraphQlRequestEnricher();
                }
            }
        }
        return graphQlRequestEnricher;
    }

    private ImageLoadHandler imageLoadHandler;
    public final ImageLoadHandler getImageLoadHandler() {
        if (imageLoadHandler == null) {
            synchronized (this) {
                if (imageLoadHandler == null) {
                    // Shares the single cached VectorPainterRenderer from getVectorPainterRenderer.
                    imageLoadHandler = new ImageLoadHandler(getVectorPainterRenderer());
                }
            }
        }
        return imageLoadHandler;
    }

    /**
     * Null until createGestureTracker runs after a session exists.
     */
    @Nullable
    public final GestureTracker getGestureTracker() {
        return gestureTracker;
    }

    /**
     * Builds the tracker only when init has run and a session exists. Otherwise it does nothing,
     * and a later call can try again.
     */
    public final void createGestureTracker() {
        if (gestureTracker == null) {
            synchronized (this) {
                if (gestureTracker == null) {
                    if (components != null && components.hasSession()) {
                        gestureTracker = new GestureTracker(getAppStateTracker(), getViewTracker(), getPageViewTracker(), getPageRegistry(), this, this);
                    }
                }
            }
        }
    }

    private EventRecorder eventRecorder;

    /**
     * Passes gestureTracker as it is at the first call. If that call comes before
     * createGestureTracker, the recorder keeps null.
     */
    public final EventRecorder getEventRecorder() {
        if (eventRecorder == null) {
            synchronized (this) {
                if (eventRecorder == null) {
                    eventRecorder = new EventRecorder(
                            getPageViewTracker(),
                            this,
                            this,
                            getEventPipeline(),
                            gestureTracker,
                            this
                    );
                }
            }
        }
        return eventRecorder;
    }

    /**
     * Returns a new resolver on each call, but both hit testers are cached. The view hit tester
     * keeps the gesture tracker it saw when it was first built.
     */
    public final TouchResolver createTracker() {
        return new TouchResolver(getViewHitTester(), getComposeHitTester(), gestureTracker, this);
    }

    private ViewHitTester viewHitTester;
    private ViewHitTester getViewHitTester() {
        if (viewHitTester == null) {
            synchronized (this) {
                if (viewHitTester == null) {
                    viewHitTester = new ViewHitTester(this, gestureTracker, getTapConfig());
                }
            }
        }
        return viewHitTester;
    }
    private ComposeHitTester composeHitTester;
    private ComposeHitTester getComposeHitTester() {
        if (composeHitTester == null) {
            synchronized (this) {
                if (composeHitTester == null) {
                    composeHitTester = new ComposeHitTester(this);
                }
            }
        }
        return composeHitTester;
    }

    /**
     * Cached TapConfig, shared by the view hit tester and by the listener list in trackEvent.
     */
    private TapConfig eventQueue;
    public final TapConfig getTapConfig() {
        if (eventQueue == null) {
            synchronized (this) {
                if (eventQueue == null) {
                    eventQueue = new TapConfig();
                }
            }
        }
        return eventQueue;
    }

    public final MessageFactory getSession() {
        return session;
    }

    private NavigationPageTracker navigationPageTracker;
    public final NavigationPageTracker getNavigationPageTracker() {
        if (navigationPageTracker == null) {
            synchronized (this) {
                if (navigationPageTracker == null) {
                    navigationPageTracker = new NavigationPageTracker(getComposeStateAccess(), getViewRegistry(), getCompositionLookup(), this, getLifecycleMonitor());
                }
            }
        }
        return navigationPageTracker;
    }

    private ComposeStateAccess composeStateAccess;
    private ComposeStateAccess getComposeStateAccess() {
        if (composeStateAccess == null) {
            synchronized (this) {
                if (composeStateAccess == null) {
                    composeStateAccess = new ComposeStateAccess();
                }
            }
        }
        return composeStateAccess;
    }

    private ViewRegistry viewRegistry;
    public final ViewRegistry getViewRegistry() {
        if (viewRegistry == null) {
            synchronized (this) {
                if (viewRegistry == null) {
                    viewRegistry = new ViewRegistry();
                }
            }
        }
        return viewRegistry;
    }

    private CompositionLookup compositionLookup;
    private CompositionLookup getCompositionLookup() {
        if (compositionLookup == null) {
            synchronized (this) {
                if (compositionLookup == null) {
                    compositionLookup = new CompositionLookup();
                }
            }
        }
        return compositionLookup;
    }

    private ThreadDispatcher threadDispatcher;

    public final ThreadDispatcher getThreadDispatcher() {
        if (threadDispatcher == null) {
            synchronized (this) {
                if (threadDispatcher == null) {
                    threadDispatcher = new ThreadDispatcher();
                }
            }
        }
        return threadDispatcher;
    }

    /**
     * A WallClock of its own, separate from the one created in init and returned by getSnapshot;
     * this one goes to the impression tracker.
     */
    private WallClock clock;

    /**
     * Requires init. Returns the tracker trackEvent already built, or builds one with these
     * arguments if this call comes first.
     */
    @Override
    public final ImpressionTracker getEventProcessor() {
        ZoneResolver eventSource = components.createEventSource(getPageViewTracker(), getTextExtractor());
        return components.createEventProcessor(eventSource, getThreadDispatcher(), getClock());
    }

    private WallClock getClock() {
        if (clock == null) {
            synchronized (this) {
                if (clock == null) {
                    clock = new WallClock();
                }
            }
        }
        return clock;
    }

    /**
     * Requires init. The bus belongs to the current SdkComponents, so a re-init after stop brings
     * a new one.
     */
    @Override
    public final LifecycleEventBus getMetricsSink() {
        return components.getMetricsSink();
    }

    private TextExtractor textExtractor;

    private TextExtractor getTextExtractor() {
        if (textExtractor == null) {
            synchronized (this) {
                if (textExtractor == null) {
                    textExtractor = new TextExtractor();
                }
            }
        }
        return textExtractor;
    }

    /**
     * Requires init. Returns the cached batcher, or builds it here if trackEvent has not run yet.
     */
    public final EventProcessor getEventBatcher() {
        return components.createEventBatcher(getSystemInfo(), getPageViewTracker(), getThreadDispatcher());
    }

    /**
     * True only after init and a trackEvent call that made a session; false again after stop.
     */
    public final boolean isSdkActive() {
        return components != null && components.hasSession();
    }

    /**
     * Shuts down and drops the components, so isEnabled turns false and a later init builds a
     * fresh set. Lazily cached helpers are kept.
     */
    public final void stop() {
        if (components != null) {
            components.shutdown();
            components = null;
        }
    }

    public final ConfigResponse getSdkConfig() {
        return components.getCore();
    }

    public final RemoteConfig requireSession() {
        return components.getSession();
    }

    /**
     * Unlike requireSession, this checks components and returns null before init, after stop, or
     * before the first session.
     */
    @Override
    @Nullable
    public final RemoteConfig getResult() {
        if (components != null) {
            return components.getSession();
        }
        return null;
    }

    public final FilterRegistry getEventCache() {
        return components.getEventCache();
    }

    public final Request getStateStore() {
        return components.getStateStore();
    }

    @Override
    public final WallClock getSnapshot() {
        return components.getClock();
    }


    public final CriticalErrorListener getErrorListener() {
        return errorListener;
    }


    public final String getUniqueId() {
        return uniqueId;
    }

    public final Context getContext() {
        return context;
    }

    private DefaultSdkInfo systemInfo;
    /**
     * Built from the context as it is at the first call; trackEvent reaches this only after init
     * has set the context.
     */
    public final DefaultSdkInfo getSystemInfo() {
        if (systemInfo == null) {
            synchronized (this) {
                if (systemInfo == null) {
                    systemInfo = new DefaultSdkInfo(context);
                }
            }
        }
        return systemInfo;
    }

    private FocusTracker focusTracker;

    public final FocusTracker getFocusTracker() {
        if (focusTracker == null) {
            synchronized (this) {
                if (focusTracker == null) {
                    focusTracker = new FocusTracker(this);
                }
            }
        }
        return focusTracker;
    }

    private ScreenRecorder screenRecorder;
    public final ScreenRecorder getScreenRecorder() {
        if (screenRecorder == null) {
            synchronized (this) {
                if (screenRecorder == null) {
                    screenRecorder = new ScreenRecorder(this);
                }
            }
        }
        return screenRecorder;
    }

    private ViewTracker viewTracker;
    public final ViewTracker getViewTracker() {
        if (viewTracker == null) {
            synchronized (this) {
                if (viewTracker == null) {
                    viewTracker = new ViewTracker();
                }
            }
        }
        return viewTracker;
    }

    /**
     * One shared instance, also given to ConfigResponse during init, so every helper built with it
     * sees the same page state.
     */
    private PageViewTracker pageViewTracker;
    public final PageViewTracker getPageViewTracker() {
        if (pageViewTracker ==null) {
            synchronized (this) {
                if (pageViewTracker == null) {
                    pageViewTracker = new PageViewTracker(this);
                }
            }
        }
        return pageViewTracker;
    }

    private PageRegistry pageRegistry;
    public final PageRegistry getPageRegistry() {
        if (pageRegistry == null) {
            synchronized (this) {
                if (pageRegistry == null) {
                    pageRegistry = new PageRegistry(getPageViewTracker());
                }
            }
        }
        return pageRegistry;
    }

    private EventPipeline eventPipeline;

    /**
     * Events from this pipeline reach the core through dispatchEvent, so they flow only while the
     * SDK is initialized.
     */
    public final EventPipeline getEventPipeline() {
        if (eventPipeline == null) {
            synchronized (this) {
                if (eventPipeline == null) {
                    // This local is a ClientComponents, not the SdkComponents field it shadows.
                    ClientComponents components = new ClientComponents(
                            getTextTransformFactory(), getPageViewTracker(),
                            this, this, this::dispatchEvent
                    );
                    eventPipeline = new EventPipeline(
                        components,
                        getUploader());
                }
            }
        }
        return eventPipeline;
    }

    private TextTransformFactory textTransformFactory;
    public final TextTransformFactory getTextTransformFactory() {
        if (textTransformFactory == null) {
            synchronized (this) {
                if (textTransformFactory == null) {
                    textTransformFactory = new TextTransformFactory();
                }
            }
        }
        return textTransformFactory;
    }

    private AnalyticsEvents lifecycleMonitor;
    public final AnalyticsEvents getLifecycleMonitor() {
        if (lifecycleMonitor == null) {
            synchronized (this) {
                if (lifecycleMonitor == null) {
                    lifecycleMonitor = new AnalyticsEvents(this, this);
                }
            }
        }
        return lifecycleMonitor;
    }


    private LanvoTroFlutterBridge flutterBridge;
    public final LanvoTroFlutterBridge getFlutterBridge() {
        if (flutterBridge == null) {
            synchronized (this) {
                if (flutterBridge == null) {
                    flutterBridge = new LanvoTroFlutterBridge(this, getLifecycleMonitor(), getPageViewTracker(), getIdentity(), getErrorReporter());
                }
            }
        }
        return flutterBridge;
    }

    private Signal signal;
    public final Signal getSignal() {
        if (signal == null) {
            synchronized (this) {
                if (signal == null) {
                    signal = new Signal(this, getPageViewTracker());
                }
            }
        }
        return signal;
    }

    /**
     * Given to ConfigResponse, the uploader and the bridge, so they all share one SessionIdentity.
     */
    private SessionIdentity identity;

    public final SessionIdentity getIdentity() {
        if (identity == null) {
            synchronized (this) {
                if (identity == null) {
                    identity = new SessionIdentity();
                }
            }
        }
        return identity;
    }

    /**
     * Returns the ComposeNodeStore built by attachView, or null before the first attach.
     */
    @Override
    public final ComposeNodeStore getSettings() {
        return composeNodeStore;
    }
}
