/*
 * Turns a LocationPermissionMonitor into a TelemetryMarker via
 * SDKModuleCommon.providesPermissionsManager and checks the result for null.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationPermissionMonitor;
import app.telemetry.TelemetryMarker;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesPermissionsManagerFactory implements Provider<TelemetryMarker> {
    private final SDKModuleCommon module;
    /**
     * Supplies the LocationPermissionMonitor the module method needs; the permissions-checker
     * factory takes the same provider type as its first input.
     */
    private final Provider<LocationPermissionMonitor> permissionsManagerImplProvider;

    public SDKModuleCommon_ProvidesPermissionsManagerFactory(SDKModuleCommon module, Provider<LocationPermissionMonitor> permissionsManagerImplProvider) {
        this.module = module;
        this.permissionsManagerImplProvider = permissionsManagerImplProvider;
    }

    @Override
    public TelemetryMarker get() {
        // The monitor is resolved on every call; no TelemetryMarker is kept between calls.
        return providesPermissionsManager(module, permissionsManagerImplProvider.get());
    }

    public static SDKModuleCommon_ProvidesPermissionsManagerFactory create(SDKModuleCommon module, Provider<LocationPermissionMonitor> permissionsManagerImplProvider) {
        return new SDKModuleCommon_ProvidesPermissionsManagerFactory(module, permissionsManagerImplProvider);
    }

    public static TelemetryMarker providesPermissionsManager(SDKModuleCommon module, LocationPermissionMonitor permissionMonitor) {
        // checkNotNullFromProvides throws NullPointerException if the module returns null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPermissionsManager(permissionMonitor));
    }
}
