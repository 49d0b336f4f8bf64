/*
 * Supplies a BGReportManager by drawing an Executor, a ReportHolder, a ReportManager, a
 * BGReportScheduler and a BGReportCreatePolicy from five providers and handing them to
 * SDKModuleCommon.providesBGReportManager. The scheduler and policy types match what the
 * BGReportJobScheduler and BGReportCreatePolicy factories produce, so those factories can serve as
 * jobSchedulerProvider and bgReportCreatePolicyProvider. If they are passed in directly, each
 * get() here also reruns their module calls, since none of these factories caches.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportHolder;

import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportCreatePolicy;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportScheduler;

import dagger.internal.Preconditions;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesBGReportManagerFactory implements Provider {
    private final SDKModuleCommon module;

    private final Provider mainThreadExecutorProvider;

    private final Provider reportPersistenceProvider;

    /**
     * Must yield a ReportManager, the type get() casts it to.
     */
    private final Provider reportBuilderFactoryProvider;

    private final Provider jobSchedulerProvider;

    private final Provider bgReportCreatePolicyProvider;

    public SDKModuleCommon_ProvidesBGReportManagerFactory(SDKModuleCommon module, Provider mainThreadExecutorProvider, Provider reportPersistenceProvider, Provider reportBuilderFactoryProvider, Provider jobSchedulerProvider, Provider bgReportCreatePolicyProvider) {

        this.module = module;
        this.mainThreadExecutorProvider = mainThreadExecutorProvider;
        this.reportPersistenceProvider = reportPersistenceProvider;
        this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
        this.jobSchedulerProvider = jobSchedulerProvider;
        this.bgReportCreatePolicyProvider = bgReportCreatePolicyProvider;

    }

    @Override
    public BGReportManager get() {
        // The five upstream values are fetched left to right, the executor first and the create
        // policy last; a type mismatch in any of them throws ClassCastException before the module
        // is reached.
        return providesBGReportManager(module, (Executor) mainThreadExecutorProvider.get(), (ReportHolder) reportPersistenceProvider.get(), (ReportManager) reportBuilderFactoryProvider.get(), (BGReportScheduler) jobSchedulerProvider.get(), (BGReportCreatePolicy) bgReportCreatePolicyProvider.get());
    }

    public static SDKModuleCommon_ProvidesBGReportManagerFactory create(SDKModuleCommon module, Provider mainThreadExecutorProvider, Provider reportPersistenceProvider, Provider reportBuilderFactoryProvider, Provider jobSchedulerProvider, Provider bgReportCreatePolicyProvider) {
        return new SDKModuleCommon_ProvidesBGReportManagerFactory(module, mainThreadExecutorProvider, reportPersistenceProvider, reportBuilderFactoryProvider, jobSchedulerProvider, bgReportCreatePolicyProvider);

    }

    public static BGReportManager providesBGReportManager(SDKModuleCommon module, Executor mainThreadExecutor, ReportHolder reportPersistence, ReportManager reportBuilderFactory, BGReportScheduler jobScheduler, BGReportCreatePolicy bgReportCreatePolicy) {
        BGReportManager instance = module.providesBGReportManager(mainThreadExecutor, reportPersistence, reportBuilderFactory, jobScheduler, bgReportCreatePolicy);
        // A null manager from the module throws NullPointerException instead of reaching
        // dependents.
        return Preconditions.checkNotNullFromProvides(instance);
    }
}
