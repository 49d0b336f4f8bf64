/*
 * Exposes the NonSystemLocationPermissionSource type built from a
 * NonSystemLocationPermissionController.Impl, in the same way as the controller factory that takes
 * the same input. The resulting source is in turn one of the three inputs of the
 * permissions-checker factory in this package.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionSource;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory implements Provider<NonSystemLocationPermissionSource> {
    private final SDKModuleCommon module;
    /**
     * Provides the Impl passed to the module method; it is resolved on every call, so any sharing
     * with the controller factory comes from the provider given here.
     */
    private final Provider<NonSystemLocationPermissionController.Impl> nonSystemLocationPermissionControllerImplProvider;

    public SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory(SDKModuleCommon module, Provider<NonSystemLocationPermissionController.Impl> nonSystemLocationPermissionControllerImplProvider) {
        this.module = module;
        this.nonSystemLocationPermissionControllerImplProvider = nonSystemLocationPermissionControllerImplProvider;
    }

    @Override
    public NonSystemLocationPermissionSource get() {
        // Resolves the Impl, then relies on the static helper for both the module call and the
        // null check.
        return providesNonSystemLocationPermissionSource(module, nonSystemLocationPermissionControllerImplProvider.get());
    }

    public static SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory create(SDKModuleCommon module, Provider<NonSystemLocationPermissionController.Impl> nonSystemLocationPermissionControllerImplProvider) {
        return new SDKModuleCommon_ProvidesNonSystemLocationPermissionSourceFactory(module, nonSystemLocationPermissionControllerImplProvider);
    }

    public static NonSystemLocationPermissionSource providesNonSystemLocationPermissionSource(SDKModuleCommon module, NonSystemLocationPermissionController.Impl nonSystemLocationPermissionControllerImpl) {
        // Throws NullPointerException if the module returns null, so the permissions checker never
        // gets a null source from here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNonSystemLocationPermissionSource(nonSystemLocationPermissionControllerImpl));
    }
}
