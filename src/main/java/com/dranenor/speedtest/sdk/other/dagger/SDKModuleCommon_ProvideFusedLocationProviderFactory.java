/*
 * Supplies a RegistrationSource by pulling a PermissionChecker and a FusedClientProvider from two
 * upstream providers and passing them to SDKModuleCommon.provideFusedLocationProvider. Nothing is
 * cached here, so each get() queries both providers again and calls the module method again. The
 * static method gives callers who already hold both arguments the same module call and null check
 * without a factory instance.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.FusedClientProvider;
import app.telemetry.PermissionChecker;
import app.telemetry.RegistrationSource;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvideFusedLocationProviderFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider permissionCheckerProvider;

    private final Provider fusedClientProvider;

    public SDKModuleCommon_ProvideFusedLocationProviderFactory(SDKModuleCommon module, Provider permissionCheckerProvider, Provider fusedClientProvider) {

        this.module = module;
        this.permissionCheckerProvider = permissionCheckerProvider;
        this.fusedClientProvider = fusedClientProvider;

    }

    @Override
    public RegistrationSource get() {
        // The providers are untyped, so each result is cast, and a provider that yields another
        // type fails here with ClassCastException. Java evaluates arguments left to right, so
        // permissionCheckerProvider is queried before fusedClientProvider.
        return provideFusedLocationProvider(module, (PermissionChecker) permissionCheckerProvider.get(), (FusedClientProvider) fusedClientProvider.get());
    }

    public static SDKModuleCommon_ProvideFusedLocationProviderFactory create(SDKModuleCommon module, Provider permissionCheckerProvider, Provider fusedClientProvider) {
        return new SDKModuleCommon_ProvideFusedLocationProviderFactory(module, permissionCheckerProvider, fusedClientProvider);

    }

    public static RegistrationSource provideFusedLocationProvider(SDKModuleCommon module, PermissionChecker permissionChecker, FusedClientProvider fusedClientProvider) {
        RegistrationSource instance = module.provideFusedLocationProvider(permissionChecker, fusedClientProvider);
        // A null from the module method becomes a NullPointerException here instead of a null
        // handed on to dependents.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
