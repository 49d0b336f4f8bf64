/*
 * Builds a MemoryState.MemoryReader from an Android Context: get() pulls the Context from its
 * provider and hands it to the module's providesMemoryInfoReport_Factory, and the result is
 * checked for null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.MemoryState;

import android.content.Context;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory implements Provider<MemoryState.MemoryReader> {
    private final SDKModuleCommon module;
    private final Provider<Context> contextProvider;

    public SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory(SDKModuleCommon module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public MemoryState.MemoryReader get() {
        // Fetches the Context on each call; nothing is kept between calls.
        return providesMemoryInfoReport_Factory(module, contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory create(SDKModuleCommon module, Provider<Context> contextProvider) {
        return new SDKModuleCommon_ProvidesMemoryInfoReport_FactoryFactory(module, contextProvider);
    }

    public static MemoryState.MemoryReader providesMemoryInfoReport_Factory(SDKModuleCommon module, Context context) {
        // A null return from the module method becomes a NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesMemoryInfoReport_Factory(context));
    }
}
