/*
 * Produces the ContextualProvider that SDKModuleCommon.providesSamsungConnectivityListener builds
 * from a Context, a ReportDefaults and a PolicyObserver. The instance form resolves these through
 * its three providers on each get() and routes them through the static method, which can also be
 * called directly with ready values. A null from the module method is turned into a
 * NullPointerException instead of being passed on.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportDefaults;
import app.telemetry.ContextualProvider;
import app.telemetry.PolicyObserver;

import android.content.Context;

import javax.inject.Provider;

/**
 * Hands the result out as the module method's return type, ContextualProvider, which the
 * manufacturer report takes.
 */
public final class SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory implements Provider<ContextualProvider> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;
    /**
     * clockProvider supplies the ReportDefaults argument, the second of the three passed to the
     * module.
     */
    private final Provider<ReportDefaults> clockProvider;
    /**
     * Supplies the PolicyObserver given to the module as its third argument.
     */
    private final Provider<PolicyObserver> deviceSpecificConnectivityListenerPolicyProvider;

    public SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory(SDKModuleCommon module, Provider<Context> contextProvider, Provider<ReportDefaults> clockProvider, Provider<PolicyObserver> deviceSpecificConnectivityListenerPolicyProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.clockProvider = clockProvider;
        this.deviceSpecificConnectivityListenerPolicyProvider = deviceSpecificConnectivityListenerPolicyProvider;
    }

    @Override
    public ContextualProvider get() {
        // Context, ReportDefaults and the policy are resolved on every get(). The listener is whatever the
        // module returns for them.
        return providesSamsungConnectivityListener(module, contextProvider.get(), clockProvider.get(), deviceSpecificConnectivityListenerPolicyProvider.get());
    }

    public static SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory create(SDKModuleCommon module, Provider<Context> contextProvider, Provider<ReportDefaults> clockProvider, Provider<PolicyObserver> deviceSpecificConnectivityListenerPolicyProvider) {
        return new SDKModuleCommon_ProvidesSamsungConnectivityListenerFactory(module, contextProvider, clockProvider, deviceSpecificConnectivityListenerPolicyProvider);
    }

    /**
     * Static route for callers that already hold all three inputs; checkNotNullFromProvides throws
     * NullPointerException on a null module result, so this method never returns null.
     */
    public static ContextualProvider providesSamsungConnectivityListener(SDKModuleCommon instance, Context context, ReportDefaults clock, PolicyObserver deviceSpecificConnectivityListenerPolicy) {
        return (ContextualProvider) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesSamsungConnectivityListener(context, clock, deviceSpecificConnectivityListenerPolicy));
    }
}
