/*
 * Supplies the PeriodicNotifierService returned by SDKModuleCommon.providesPeriodicNotifier, which
 * needs no inputs.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.PeriodicNotifierService;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesPeriodicNotifierFactory implements Provider<PeriodicNotifierService> {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesPeriodicNotifierFactory(SDKModuleCommon module) {
        this.module = module;
    }

    @Override
    public PeriodicNotifierService get() {
        // Every call goes through the module method; nothing is cached here.
        return providesPeriodicNotifier(module);
    }

    public static SDKModuleCommon_ProvidesPeriodicNotifierFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesPeriodicNotifierFactory(module);
    }

    public static PeriodicNotifierService providesPeriodicNotifier(SDKModuleCommon module) {
        // A null from the module method raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPeriodicNotifier());
    }
}
