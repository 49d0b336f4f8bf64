package com.dranenor.speedtest.sdk.other.dagger;

import OKL.SettingsDb;
import OKL.SettingsDbShim;

import javax.inject.Provider;

/**
 * Supplies SettingsDb built on a SettingsDbShim. The shim comes from a Context, so SettingsDb
 * reaches Context only through the shim.
 */
public final class SDKModuleCommon_ProvidesSettingsDbFactory implements Provider<SettingsDb> {
    private final SDKModuleCommon module;
    private final Provider<SettingsDbShim> settingsShimProvider;

    public SDKModuleCommon_ProvidesSettingsDbFactory(SDKModuleCommon module, Provider<SettingsDbShim> settingsShimProvider) {
        this.module = module;
        this.settingsShimProvider = settingsShimProvider;
    }

    @Override
    public SettingsDb get() {
        // The shim is resolved again on every call.
        return providesSettingsDb(module, settingsShimProvider.get());
    }

    public static SDKModuleCommon_ProvidesSettingsDbFactory create(SDKModuleCommon module, Provider<SettingsDbShim> settingsShimProvider) {
        return new SDKModuleCommon_ProvidesSettingsDbFactory(module, settingsShimProvider);
    }

    public static SettingsDb providesSettingsDb(SDKModuleCommon instance, SettingsDbShim settingsShim) {
        return (SettingsDb) dagger.internal.b.c(instance.providesSettingsDb(settingsShim));
    }
}
