/*
 * Combines three inputs into one PermissionChecker: a LocationPermissionMonitor, a
 * NonSystemLocationPermissionSource and an AndroidPersistenceManager. get() resolves them in that
 * order and hands them to SDKModuleCommon.providesPermissionsChecker, whose result must not be
 * null. The source input is the type made by the permission-source factory in this package, and
 * the monitor type is also what the permissions-manager factory takes.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationPermissionMonitor;
import app.telemetry.PermissionChecker;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionSource;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesPermissionsCheckerFactory implements Provider<PermissionChecker> {
    private final SDKModuleCommon module;
    /**
     * Supplies a LocationPermissionMonitor whatever the field name says; it becomes the first
     * module argument.
     */
    private final Provider<LocationPermissionMonitor> permissionsManagerImplProvider;
    private final Provider<NonSystemLocationPermissionSource> nonSystemLocationPermissionSourceProvider;
    /**
     * The same AndroidPersistenceManager type also feeds the controller Impl factory, so whether
     * both see one instance depends on the providers wired in.
     */
    private final Provider<AndroidPersistenceManager> androidPersistenceManagerProvider;

    public SDKModuleCommon_ProvidesPermissionsCheckerFactory(SDKModuleCommon module, Provider<LocationPermissionMonitor> permissionsManagerImplProvider, Provider<NonSystemLocationPermissionSource> nonSystemLocationPermissionSourceProvider, Provider<AndroidPersistenceManager> androidPersistenceManagerProvider) {
        this.module = module;
        this.permissionsManagerImplProvider = permissionsManagerImplProvider;
        this.nonSystemLocationPermissionSourceProvider = nonSystemLocationPermissionSourceProvider;
        this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
    }

    @Override
    public PermissionChecker get() {
        // Arguments are evaluated left to right, so on each call the monitor, then the source,
        // then the persistence manager are resolved.
        return providesPermissionsChecker(module, permissionsManagerImplProvider.get(), nonSystemLocationPermissionSourceProvider.get(), androidPersistenceManagerProvider.get());
    }

    public static SDKModuleCommon_ProvidesPermissionsCheckerFactory create(SDKModuleCommon module, Provider<LocationPermissionMonitor> permissionsManagerImplProvider, Provider<NonSystemLocationPermissionSource> nonSystemLocationPermissionSourceProvider, Provider<AndroidPersistenceManager> androidPersistenceManagerProvider) {
        return new SDKModuleCommon_ProvidesPermissionsCheckerFactory(module, permissionsManagerImplProvider, nonSystemLocationPermissionSourceProvider, androidPersistenceManagerProvider);
    }

    public static PermissionChecker providesPermissionsChecker(SDKModuleCommon module, LocationPermissionMonitor permissionMonitor, NonSystemLocationPermissionSource permissionSource, AndroidPersistenceManager persistenceManager) {
        // The parameter order matches the module call: monitor, source, persistence manager; a
        // null result throws NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesPermissionsChecker(permissionMonitor, permissionSource, persistenceManager));
    }
}
