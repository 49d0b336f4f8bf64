/*
 * Supplies an AndroidPersistenceManager by taking a SettingsStore2 and a Context from two
 * providers and passing both to SDKModuleCommon.providesAndroidPersistenceManager. The factory
 * stores only the module and the two providers, so each get() resolves both providers again and
 * invokes the module once more.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.SettingsStore2;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider settingsDbProvider;

    private final Provider contextProvider;

    public SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory(SDKModuleCommon module, Provider settingsDbProvider, Provider contextProvider) {

        this.module = module;
        this.settingsDbProvider = settingsDbProvider;
        this.contextProvider = contextProvider;

    }

    @Override
    public AndroidPersistenceManager get() {
        // settingsDbProvider is queried before contextProvider because Java evaluates arguments
        // left to right; a wrong type from either one throws ClassCastException.
        return providesAndroidPersistenceManager(module, (SettingsStore2) settingsDbProvider.get(), (Context) contextProvider.get());
    }

    public static SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory create(SDKModuleCommon module, Provider settingsDbProvider, Provider contextProvider) {
        return new SDKModuleCommon_ProvidesAndroidPersistenceManagerFactory(module, settingsDbProvider, contextProvider);

    }

    public static AndroidPersistenceManager providesAndroidPersistenceManager(SDKModuleCommon module, SettingsStore2 settingsDb, Context context) {
        AndroidPersistenceManager instance = module.providesAndroidPersistenceManager(settingsDb, context);
        // A null instance throws NullPointerException here.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
