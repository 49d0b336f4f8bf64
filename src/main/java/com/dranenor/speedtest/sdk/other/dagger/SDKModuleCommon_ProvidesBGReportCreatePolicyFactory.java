/*
 * Supplies a BGReportCreatePolicy by passing a ReportDefaults and a ConfigPair, taken from two
 * providers, to SDKModuleCommon.providesBGReportCreatePolicy. The factory caches nothing, so each
 * get() resolves both providers and calls the module again.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ConfigPair;
import app.telemetry.ReportDefaults;

import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBGReportCreatePolicyFactory implements Provider {
    private final SDKModuleCommon module;

    /**
     * Yields the ReportDefaults argument, which the module method receives as its parameter named
     * clock.
     */
    private final Provider clockProvider;

    /**
     * Yields the ConfigPair argument that is passed as policyActionsFactory.
     */
    private final Provider policyActionsFactoryProvider;

    public SDKModuleCommon_ProvidesBGReportCreatePolicyFactory(SDKModuleCommon module, Provider clockProvider, Provider policyActionsFactoryProvider) {

        this.module = module;
        this.clockProvider = clockProvider;
        this.policyActionsFactoryProvider = policyActionsFactoryProvider;

    }

    @Override
    public BGReportCreatePolicy get() {
        // clockProvider is queried before policyActionsFactoryProvider, and a type mismatch in
        // either throws ClassCastException.
        return providesBGReportCreatePolicy(module, (ReportDefaults) clockProvider.get(), (ConfigPair) policyActionsFactoryProvider.get());
    }

    public static SDKModuleCommon_ProvidesBGReportCreatePolicyFactory create(SDKModuleCommon module, Provider clockProvider, Provider policyActionsFactoryProvider) {
        return new SDKModuleCommon_ProvidesBGReportCreatePolicyFactory(module, clockProvider, policyActionsFactoryProvider);

    }

    public static BGReportCreatePolicy providesBGReportCreatePolicy(SDKModuleCommon module, ReportDefaults clock, ConfigPair policyActionsFactory) {
        BGReportCreatePolicy instance = module.providesBGReportCreatePolicy(clock, policyActionsFactory);
        // A null policy from the module throws NullPointerException.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
