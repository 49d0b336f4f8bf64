/*
 * Supplies the Application returned by SDKModuleCommon.providesApplication without any upstream
 * providers: each get() calls the module method directly and turns a null result into a
 * NullPointerException.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesApplicationFactory implements Provider {
    private final SDKModuleCommon module;

    public SDKModuleCommon_ProvidesApplicationFactory(SDKModuleCommon module) {

        this.module = module;

    }

    @Override
    public Application get() {
        return providesApplication(module);
    }

    public static SDKModuleCommon_ProvidesApplicationFactory create(SDKModuleCommon module) {
        return new SDKModuleCommon_ProvidesApplicationFactory(module);

    }

    /**
     * Kept static so callers that hold the module can make the same null-checked call without a
     * factory instance.
     */
    public static Application providesApplication(SDKModuleCommon module) {
        Application instance = module.providesApplication();
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
