/*
 * Holds five collaborators fixed at construction in final fields; two of them, the session and
 * user stores, share the SdkCore type, and the constructor stores every argument as given, nulls
 * included.
 */
package com.lanvotro.instrument.internal;

public final class ClientComponents {
    protected final TextTransformFactory context;
    protected final PageViewTracker logger;
    protected final SdkCore sessionStore;
    protected final SdkCore userStore;
    protected final Transport transport;

    public ClientComponents(final TextTransformFactory context, final PageViewTracker logger,
                            final SdkCore sessionStore, final SdkCore userStore,
                            final Transport transport) {
        this.context = context;
        this.logger = logger;
        this.sessionStore = sessionStore;
        this.userStore = userStore;
        this.transport = transport;
    }
}
