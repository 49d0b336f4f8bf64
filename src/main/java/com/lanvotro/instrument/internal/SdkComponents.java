/*
 * Owns the component graph for one initialization: a ConfigResponse core, a Request and a
 * WallClock passed in, and a LifecycleEventBus made at construction. It also holds a RemoteConfig
 * session and several processors. createSession builds a new session on every call. The other lazy
 * parts use double-checked locking on this instance, so the first caller's arguments decide the
 * object, and later calls get that same object while their arguments are ignored. shutdown stops
 * the core and disables the metrics sink.
 */
package com.lanvotro.instrument.internal;

import java.util.Arrays;
import java.util.List;

import org.json.JSONException;

public final class SdkComponents {
    private final ConfigResponse core;
    private final Request stateStore;
    private final WallClock clock;
    private final LifecycleEventBus metricsSink;
    /**
     * Null until the first createSession call, which is what hasSession checks; each later call
     * replaces it.
     */
    private RemoteConfig session;
    private ZoneResolver eventSource;
    private ImpressionTracker eventProcessor;
    private EventProcessor eventBatcher;
    private FilterRegistry eventCache;
    private ImpressionKeyGenerator eventEncoder;
    private ImpressionStore requestBuilder;
    private ZoneResultBuilder eventFormatter;
    private ErrorTracker errorTracker;

    public SdkComponents(ConfigResponse core, Request stateStore, WallClock clock) {
        this.core = core;
        this.stateStore = stateStore;
        this.clock = clock;
        // Made here instead of lazily, so getMetricsSink never returns null and the same bus can
        // be handed to the impression tracker.
        metricsSink = new LifecycleEventBus();
    }

    public final RemoteConfig createSession(final String sessionId, DefaultSdkInfo defaultSdkInfo, Signal remoteConfig, SdkCore sdkCore) throws JSONException {
        this.session = new RemoteConfig(sessionId, defaultSdkInfo, remoteConfig, sdkCore);
        // Configuration is applied before the session is returned, and a JSONException from it
        // reaches the caller.
        this.session.applyConfig();
        return this.session;
    }

    private ImpressionKeyGenerator getEventEncoder() {
        if (eventEncoder == null) {
            synchronized (this) {
                if (eventEncoder == null) {
                    eventEncoder = new ImpressionKeyGenerator();
                }
            }
        }
        return eventEncoder;
    }

    private ImpressionStore getRequestBuilder() {
        if (requestBuilder == null) {
            synchronized (this) {
                if (requestBuilder==null) {
                    requestBuilder = new ImpressionStore();
                }
            }
        }
        return requestBuilder;
    }

    private ZoneResultBuilder getEventFormatter() {
        if (eventFormatter == null) {
            synchronized (this) {
                if (eventFormatter==null) {
                    eventFormatter = new ZoneResultBuilder();
                }
            }
        }
        return eventFormatter;
    }

    public final EventProcessor createEventBatcher(DefaultSdkInfo defaultSdkInfo, PageViewTracker stateMachine, ThreadDispatcher dispatcher) {
        if (eventBatcher == null) {
            synchronized (this) {
                if (eventBatcher == null) {
                    // Fresh filter rules feed a parser bound to the given SDK info; both exist
                    // only inside this batcher.
                    final FilterRules filterRules = new FilterRules();
                    MappingConfigParser filterParser = new MappingConfigParser(
                            filterRules, defaultSdkInfo);
                    AdobeExperienceBridge eventEncoders = new AdobeExperienceBridge();
                    EventCompressor compressor = new EventCompressor();
                    // The network monitor and the core both come from the ConfigResponse given at
                    // construction, so the batcher and the error tracker work against the same
                    // core.
                    eventBatcher = new EventProcessor(eventEncoders, filterParser, defaultSdkInfo,
                            stateMachine, compressor, core.getNetworkMonitor(), core, dispatcher);
                }
            }
        }
        return eventBatcher;
    }

    public final ImpressionTracker createEventProcessor(ZoneResolver zoneResolver,
                                 ThreadDispatcher dispatcher,
                                 WallClock systemClock) {
        if (eventProcessor == null) {
            synchronized (this) {
                if (eventProcessor == null) {
                    ImpressionKeyGenerator keyGenerator = getEventEncoder();
                    ImpressionStore store = getRequestBuilder();
                    // Visibility is judged by a View-based rule and a Compose-node-based rule,
                    // held in this list order.
                    List<VisibilityRule> rules = Arrays.asList(
                            new ViewVisibilityChecker(), new ComposeNodeVisibilityChecker());
                    // The key generator, store and error tracker come from this object's own
                    // caches. The metrics sink is the one made in the constructor.
                    eventProcessor = new ImpressionTracker(zoneResolver, keyGenerator,
                            store, dispatcher,
                            rules, systemClock, getErrorTracker(), metricsSink);
                }
            }
        }
        return eventProcessor;
    }

    private ErrorTracker getErrorTracker() {
        if (errorTracker == null) {
            synchronized (this) {
                if (errorTracker == null) {
                    errorTracker = new ErrorTracker(core);
                }
            }
        }
        return errorTracker;
    }

    public final ZoneResolver createEventSource(PageViewTracker stateMachine, TextExtractor configStore) {
        if (eventSource == null) {
            synchronized (this) {
                if (eventSource == null) {
                    // The formatter comes from getEventFormatter, so the resolver uses the single
                    // cached ZoneResultBuilder.
                    eventSource = new ZoneResolver(getEventFormatter(), stateMachine, configStore);
                }
            }
        }
        return eventSource;
    }

    /**
     * Stops the core first and then disables the metrics sink. Lazily built parts and the session
     * stay referenced by this object.
     */
    public final void shutdown() {
        core.stop();
        metricsSink.disable();
    }

    public final ConfigResponse getCore() {
        return core;
    }

    public final boolean hasSession() {
        return session != null;
    }

    public final RemoteConfig getSession() {
        return session;
    }

    public final FilterRegistry getEventCache() {
        if (eventCache == null) {
            synchronized (this) {
                if (eventCache == null) {
                    eventCache = new FilterRegistry();
                }
            }
        }
        return eventCache;
    }

    public final Request getStateStore() {
        return stateStore;
    }

    public final WallClock getClock() {
        return clock;
    }

    public final LifecycleEventBus getMetricsSink() {
        return metricsSink;
    }

}
