/*
 * Provides a NetworkOverrideBroadcaster that SDKModuleCommon.providesOverrideDispatcher5G creates
 * from an Android Context resolved at call time.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.NetworkOverrideBroadcaster;

import android.content.Context;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesOverrideDispatcher5GFactory implements Provider<NetworkOverrideBroadcaster> {
    private final SDKModuleCommon module;
    /**
     * Supplies the Context passed to the module method; it is read on each get() call.
     */
    private final Provider<Context> contextProvider;

    public SDKModuleCommon_ProvidesOverrideDispatcher5GFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public NetworkOverrideBroadcaster get() {
        // The factory keeps no broadcaster between calls, so each call produces whatever the
        // module method returns at that moment.
        return providesOverrideDispatcher5G(module, contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesOverrideDispatcher5GFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesOverrideDispatcher5GFactory(module, contextProvider);
    }

    public static NetworkOverrideBroadcaster providesOverrideDispatcher5G(SDKModuleCommon module, Context context) {
        // A null result becomes a NullPointerException instead of reaching the caller.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesOverrideDispatcher5G(context));
    }
}
