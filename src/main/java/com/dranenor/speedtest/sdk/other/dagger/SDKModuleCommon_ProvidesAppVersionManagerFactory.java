/*
 * Supplies an AppVersionManager created by SDKModuleCommon.providesAppVersionManager from a
 * Context drawn from contextProvider. The factory keeps only those two references, so each get()
 * queries contextProvider and calls the module again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.AppVersionManager;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesAppVersionManagerFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider contextProvider;

    public SDKModuleCommon_ProvidesAppVersionManagerFactory(SDKModuleCommon module, Provider contextProvider) {

        this.module = module;
        this.contextProvider = contextProvider;

    }

    @Override
    public AppVersionManager get() {
        // Throws ClassCastException if contextProvider returns something other than a Context.
        return providesAppVersionManager(module, (Context) contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesAppVersionManagerFactory create(SDKModuleCommon module, Provider contextProvider) {
        return new SDKModuleCommon_ProvidesAppVersionManagerFactory(module, contextProvider);

    }

    public static AppVersionManager providesAppVersionManager(SDKModuleCommon module, Context context) {
        AppVersionManager instance = module.providesAppVersionManager(context);
        // Rejects a null module result with NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
