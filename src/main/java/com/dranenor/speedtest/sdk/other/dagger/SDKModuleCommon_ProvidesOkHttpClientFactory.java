/*
 * Supplies the OkHttpClient returned by SDKModuleCommon.providesOkHttpClient, with no inputs of
 * its own.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SDKModuleCommon_ProvidesOkHttpClientFactory implements Provider<OkHttpClient> {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesOkHttpClientFactory(SDKModuleCommon module) {
        this.module = module;
    }

    @Override
    public OkHttpClient get() {
        // No client is held here; each call asks the module again.
        return providesOkHttpClient(module);
    }

    public static SDKModuleCommon_ProvidesOkHttpClientFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesOkHttpClientFactory(module);
    }

    public static OkHttpClient providesOkHttpClient(SDKModuleCommon module) {
        // A null client from the module throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesOkHttpClient());
    }
}
