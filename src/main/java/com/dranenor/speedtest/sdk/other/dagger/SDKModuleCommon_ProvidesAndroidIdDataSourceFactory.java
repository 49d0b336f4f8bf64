/*
 * Supplies a ConfigMarker built by SDKModuleCommon.providesAndroidIdDataSource from a Context
 * taken from contextProvider. No result is kept, so each get() asks contextProvider again and
 * calls the module again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ConfigMarker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesAndroidIdDataSourceFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider contextProvider;

    public SDKModuleCommon_ProvidesAndroidIdDataSourceFactory(SDKModuleCommon module, Provider contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;

    }

    @Override
    public ConfigMarker get() {
        // The Context cast fails with ClassCastException if contextProvider yields another type.
        return providesAndroidIdDataSource(module, (Context) contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesAndroidIdDataSourceFactory create(SDKModuleCommon module, Provider contextProvider) {
        return new SDKModuleCommon_ProvidesAndroidIdDataSourceFactory(module, contextProvider);

    }

    public static ConfigMarker providesAndroidIdDataSource(SDKModuleCommon module, Context context) {
        ConfigMarker instance = module.providesAndroidIdDataSource(context);
        // A null from the module is rejected with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
