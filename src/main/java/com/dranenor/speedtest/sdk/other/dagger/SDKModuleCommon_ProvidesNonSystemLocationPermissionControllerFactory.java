/*
 * Produces the NonSystemLocationPermissionController interface type from its Impl: get() resolves
 * a NonSystemLocationPermissionController.Impl and passes it to
 * SDKModuleCommon.providesNonSystemLocationPermissionController. The permission-source factory in
 * this package takes the same Impl provider type, so whether both end up sharing one Impl object
 * depends on the providers supplied to each.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory implements Provider<NonSystemLocationPermissionController> {
    private final SDKModuleCommon module;
    /**
     * Source of the Impl that the module method exposes as the controller interface; it is
     * resolved on every get() call.
     */
    private final Provider<NonSystemLocationPermissionController.Impl> nonSystemLocationPermissionControllerImplProvider;

    public SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory(SDKModuleCommon module, Provider<NonSystemLocationPermissionController.Impl> nonSystemLocationPermissionControllerImplProvider) {
        this.module = module;
        this.nonSystemLocationPermissionControllerImplProvider = nonSystemLocationPermissionControllerImplProvider;
    }

    @Override
    public NonSystemLocationPermissionController get() {
        // Resolves the Impl first, then delegates to the static helper for the module call and the
        // null check.
        return providesNonSystemLocationPermissionController(module, nonSystemLocationPermissionControllerImplProvider.get());
    }

    public static SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory create(SDKModuleCommon module, Provider<NonSystemLocationPermissionController.Impl> nonSystemLocationPermissionControllerImplProvider) {
        return new SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerFactory(module, nonSystemLocationPermissionControllerImplProvider);
    }

    public static NonSystemLocationPermissionController providesNonSystemLocationPermissionController(SDKModuleCommon module, NonSystemLocationPermissionController.Impl nonSystemLocationPermissionControllerImpl) {
        // A null from the module throws NullPointerException instead of being returned.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNonSystemLocationPermissionController(nonSystemLocationPermissionControllerImpl));
    }
}
