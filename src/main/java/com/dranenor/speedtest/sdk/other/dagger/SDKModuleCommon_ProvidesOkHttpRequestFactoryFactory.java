/*
 * Wraps an OkHttpClient into an OkHttpRequestFactory through
 * SDKModuleCommon.providesOkHttpRequestFactory. The client comes from clientProvider, a slot the
 * OkHttpClient factory in this package fits by type.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.OkHttpRequestFactory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory implements Provider<OkHttpRequestFactory> {
    private final SDKModuleCommon module;
    private final Provider<OkHttpClient> clientProvider;

    public SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory(SDKModuleCommon module, Provider<OkHttpClient> clientProvider) {
        this.module = module;
        this.clientProvider = clientProvider;
    }

    @Override
    public OkHttpRequestFactory get() {
        // The client is resolved on every call, before the module method runs.
        return providesOkHttpRequestFactory(module, clientProvider.get());
    }

    public static SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory create(SDKModuleCommon module, Provider<OkHttpClient> clientProvider) {
        return new SDKModuleCommon_ProvidesOkHttpRequestFactoryFactory(module, clientProvider);
    }

    public static OkHttpRequestFactory providesOkHttpRequestFactory(SDKModuleCommon module, OkHttpClient client) {
        // A null from the module raises NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesOkHttpRequestFactory(client));
    }
}
