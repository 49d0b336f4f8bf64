/*
 * Assembles a NativeReportQueueManagerImpl from a ReportQueue and a ReportDaoProvider. get()
 * resolves the queue and then the DAO accessor and passes them in that order to
 * SDKModuleCommon.providesNativeReportQueueManager. The static helper wraps that call in Dagger's
 * non-null check.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportDaoProvider;
import app.telemetry.ReportQueue;

import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesNativeReportQueueManagerFactory implements Provider<NativeReportQueueManagerImpl> {
    private final SDKModuleCommon module;
    private final Provider<ReportQueue> reportQueueProvider;
    /**
     * Supplies the ReportDaoProvider that becomes the second argument of the module method.
     */
    private final Provider<ReportDaoProvider> daoAccessorProvider;

    public SDKModuleCommon_ProvidesNativeReportQueueManagerFactory(SDKModuleCommon module, Provider<ReportQueue> reportQueueProvider, Provider<ReportDaoProvider> daoAccessorProvider) {
        this.module = module;
        this.reportQueueProvider = reportQueueProvider;
        this.daoAccessorProvider = daoAccessorProvider;
    }

    @Override
    public NativeReportQueueManagerImpl get() {
        // Java evaluates arguments left to right, so reportQueueProvider.get() runs before
        // daoAccessorProvider.get() on every call.
        return providesNativeReportQueueManager(module, reportQueueProvider.get(), daoAccessorProvider.get());
    }

    public static SDKModuleCommon_ProvidesNativeReportQueueManagerFactory create(SDKModuleCommon module, Provider<ReportQueue> reportQueueProvider, Provider<ReportDaoProvider> daoAccessorProvider) {
        return new SDKModuleCommon_ProvidesNativeReportQueueManagerFactory(module, reportQueueProvider, daoAccessorProvider);
    }

    public static NativeReportQueueManagerImpl providesNativeReportQueueManager(SDKModuleCommon module, ReportQueue reportQueue, ReportDaoProvider daoAccessor) {
        // A null result from the module raises NullPointerException here.
        return dagger.internal.Preconditions.checkNotNullFromProvides(module.providesNativeReportQueueManager(reportQueue, daoAccessor));
    }
}
