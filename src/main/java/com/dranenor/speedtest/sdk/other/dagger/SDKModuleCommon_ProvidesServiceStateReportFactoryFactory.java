/*
 * Turns a PermissionChecker into a ServiceStateConverter through
 * SDKModuleCommon.providesServiceStateReportFactory, resolving the checker each time get() runs
 * and rejecting a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.ServiceStateConverter;

import javax.inject.Provider;

/**
 * Supplies ServiceStateConverter, and its only input is a PermissionChecker.
 */
public final class SDKModuleCommon_ProvidesServiceStateReportFactoryFactory implements Provider<ServiceStateConverter> {
    private final SDKModuleCommon module;
    private final Provider<PermissionChecker> permissionsCheckerProvider;

    public SDKModuleCommon_ProvidesServiceStateReportFactoryFactory(SDKModuleCommon module, Provider<PermissionChecker> permissionsCheckerProvider) {
        this.module = module;
        this.permissionsCheckerProvider = permissionsCheckerProvider;
    }

    @Override
    public ServiceStateConverter get() {
        // The static method is reached with a freshly resolved PermissionChecker, and no converter
        // is kept in this object between calls, so every call reaches the module method.
        return providesServiceStateReportFactory(module, permissionsCheckerProvider.get());
    }

    public static SDKModuleCommon_ProvidesServiceStateReportFactoryFactory create(SDKModuleCommon module, Provider<PermissionChecker> permissionsCheckerProvider) {
        return new SDKModuleCommon_ProvidesServiceStateReportFactoryFactory(module, permissionsCheckerProvider);
    }

    /**
     * Callers already holding a PermissionChecker can use this directly; checkNotNullFromProvides
     * throws NullPointerException if the module returns null.
     */
    public static ServiceStateConverter providesServiceStateReportFactory(SDKModuleCommon instance, PermissionChecker permissionsChecker) {
        return (ServiceStateConverter) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesServiceStateReportFactory(permissionsChecker));
    }
}
