/*
 * Supplies a ReactiveInitializer by collecting a Context, a TelemetryMarker and a
 * PermissionChecker from three providers and handing them to
 * SDKModuleCommon.providesActiveSubscriptionMonitor. get() re-reads every provider on each call
 * and keeps nothing. create() does the same wiring from providers, and the static method does it
 * from already resolved arguments.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.ReactiveInitializer;
import app.telemetry.TelemetryMarker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider contextProvider;

    /**
     * Must yield a TelemetryMarker, the type get() casts its result to.
     */
    private final Provider permissionsManagerProvider;

    private final Provider permissionsCheckerProvider;

    public SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory(SDKModuleCommon module, Provider contextProvider, Provider permissionsManagerProvider, Provider permissionsCheckerProvider) {

        this.module = module;
        this.contextProvider = contextProvider;
        this.permissionsManagerProvider = permissionsManagerProvider;
        this.permissionsCheckerProvider = permissionsCheckerProvider;

    }

    @Override
    public ReactiveInitializer get() {
        // Arguments are fetched left to right: contextProvider, then permissionsManagerProvider,
        // then permissionsCheckerProvider. Any cast mismatch throws ClassCastException before the
        // module is called.
        return providesActiveSubscriptionMonitor(module, (Context) contextProvider.get(), (TelemetryMarker) permissionsManagerProvider.get(), (PermissionChecker) permissionsCheckerProvider.get());
    }

    public static SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory create(SDKModuleCommon module, Provider contextProvider, Provider permissionsManagerProvider, Provider permissionsCheckerProvider) {
        return new SDKModuleCommon_ProvidesActiveSubscriptionMonitorFactory(module, contextProvider, permissionsManagerProvider, permissionsCheckerProvider);

    }

    public static ReactiveInitializer providesActiveSubscriptionMonitor(SDKModuleCommon module, Context context, TelemetryMarker permissionsManager, PermissionChecker permissionsChecker) {
        ReactiveInitializer instance = module.providesActiveSubscriptionMonitor(context, permissionsManager, permissionsChecker);
        // A null module result is turned into a NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
