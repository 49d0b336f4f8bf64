/*
 * Creates the NonSystemLocationPermissionController.Impl from an AndroidPersistenceManager via
 * SDKModuleCommon.providesNonSystemLocationPermissionControllerImpl. Its output is the type that
 * the controller and permission-source factories in this package ask for, so this factory sits
 * upstream of both.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.NonSystemLocationPermissionController;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory implements Provider<NonSystemLocationPermissionController.Impl> {
    private final SDKModuleCommon module;
    /**
     * Supplies the AndroidPersistenceManager, the only input of the module method; the
     * permissions-checker factory requests the same type.
     */
    private final Provider<AndroidPersistenceManager> androidPersistenceManagerProvider;

    public SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory(SDKModuleCommon module, Provider<AndroidPersistenceManager> androidPersistenceManagerProvider) {
        this.module = module;
        this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
    }

    @Override
    public NonSystemLocationPermissionController.Impl get() {
        // The persistence manager is fetched on each call, just before the module method runs.
        return providesNonSystemLocationPermissionControllerImpl(module, androidPersistenceManagerProvider.get());
    }

    public static SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory create(SDKModuleCommon module, Provider<AndroidPersistenceManager> androidPersistenceManagerProvider) {
        return new SDKModuleCommon_ProvidesNonSystemLocationPermissionControllerImplFactory(module, androidPersistenceManagerProvider);
    }

    public static NonSystemLocationPermissionController.Impl providesNonSystemLocationPermissionControllerImpl(SDKModuleCommon module, AndroidPersistenceManager androidPersistenceManager) {
        // Non-null check: a null Impl from the module ends in NullPointerException.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNonSystemLocationPermissionControllerImpl(androidPersistenceManager));
    }
}
