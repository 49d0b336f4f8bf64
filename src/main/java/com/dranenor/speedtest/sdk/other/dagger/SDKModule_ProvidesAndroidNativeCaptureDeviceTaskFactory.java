/*
 * Builds an AndroidCaptureDeviceTask for the dependency graph by collecting ten dependencies from
 * Providers and passing them to SDKModule.providesAndroidNativeCaptureDeviceTask. The constructor
 * or create stores the module and the Providers. Each get() call then asks every Provider again,
 * casts each value to the type the module method declares, and goes through the static helper,
 * which rejects a null result. The factory keeps no state beyond these references, so whether the
 * task or its dependencies are reused depends only on the Providers and the module.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ReportFilter;
import app.telemetry.AppVersionManager;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidCaptureDeviceTask;
import com.dranenor.speedtest.sdk.internal.FailedPartialConfigProviderImpl;
import com.dranenor.speedtest.sdk.internal.NativeReportQueueManagerImpl;
import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;
import com.dranenor.speedtest.sdk.internal.SdkVersionDataSource;
import com.dranenor.speedtestengine.reporting.bgreports.BGReportManager;
import com.dranenor.speedtestengine.reporting.DenyList;
import app.telemetry.SettingsStore2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The Providers are raw, so types are checked only by the casts in get(): a Provider bound to the
 * wrong type compiles and then fails there with a ClassCastException.
 */
public final class SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory implements Provider {
   private final SDKModule module;
   private final Provider bgrManagerProvider;
   private final Provider settingsDbProvider;
   /**
    * Its value is cast to ReportFilter and passed as the third dependency argument, after the
    * settings store.
    */
   private final Provider significantMotionMonitorProvider;
   private final Provider reportManagerProvider;
   private final Provider nativeReportQueueManagerProvider;
   private final Provider failedPartialConfigProviderImplProvider;
   private final Provider contextProvider;
   private final Provider appVersionManagerProvider;
   private final Provider sdkVersionProvider;
   private final Provider reportDenyListProvider;

   /**
    * Parameters are stored as given, with no null checks, so a null Provider only fails when get()
    * first uses it; argument order must match the field roles because the types alone do not tell
    * them apart.
    */
   public SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory(SDKModule module, Provider bgrManagerProvider, Provider settingsDbProvider, Provider significantMotionMonitorProvider, Provider reportManagerProvider, Provider nativeReportQueueManagerProvider, Provider failedPartialConfigProviderImplProvider, Provider contextProvider, Provider appVersionManagerProvider, Provider sdkVersionProvider, Provider reportDenyListProvider) {
      this.module = module;
      this.bgrManagerProvider = bgrManagerProvider;
      this.settingsDbProvider = settingsDbProvider;
      this.significantMotionMonitorProvider = significantMotionMonitorProvider;
      this.reportManagerProvider = reportManagerProvider;
      this.nativeReportQueueManagerProvider = nativeReportQueueManagerProvider;
      this.failedPartialConfigProviderImplProvider = failedPartialConfigProviderImplProvider;
      this.contextProvider = contextProvider;
      this.appVersionManagerProvider = appVersionManagerProvider;
      this.sdkVersionProvider = sdkVersionProvider;
      this.reportDenyListProvider = reportDenyListProvider;
   }

   @Override
   public AndroidCaptureDeviceTask get() {
      // Java evaluates arguments left to right, so the Providers are queried in field order, from
      // the report manager down to the deny list; if one throws, the later ones are not asked and
      // no task is built.
      return providesAndroidNativeCaptureDeviceTask(this.module, (BGReportManager)this.bgrManagerProvider.get(), (SettingsStore2)this.settingsDbProvider.get(), (ReportFilter)this.significantMotionMonitorProvider.get(), (NotifyingReportManager)this.reportManagerProvider.get(), (NativeReportQueueManagerImpl)this.nativeReportQueueManagerProvider.get(), (FailedPartialConfigProviderImpl)this.failedPartialConfigProviderImplProvider.get(), (Context)this.contextProvider.get(), (AppVersionManager)this.appVersionManagerProvider.get(), (SdkVersionDataSource)this.sdkVersionProvider.get(), (DenyList)this.reportDenyListProvider.get());
   }

   /**
    * Static counterpart of the constructor, taking the same parameters in the same order and
    * adding no checks.
    */
   public static SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory create(SDKModule module, Provider bgrManagerProvider, Provider settingsDbProvider, Provider significantMotionMonitorProvider, Provider reportManagerProvider, Provider nativeReportQueueManagerProvider, Provider failedPartialConfigProviderImplProvider, Provider contextProvider, Provider appVersionManagerProvider, Provider sdkVersionProvider, Provider reportDenyListProvider) {
      return new SDKModule_ProvidesAndroidNativeCaptureDeviceTaskFactory(module, bgrManagerProvider, settingsDbProvider, significantMotionMonitorProvider, reportManagerProvider, nativeReportQueueManagerProvider, failedPartialConfigProviderImplProvider, contextProvider, appVersionManagerProvider, sdkVersionProvider, reportDenyListProvider);
   }

   /**
    * Can be called directly with dependencies that are already resolved, skipping the Providers
    * and casts entirely.
    */
   public static AndroidCaptureDeviceTask providesAndroidNativeCaptureDeviceTask(SDKModule module, BGReportManager bgrManager, SettingsStore2 settingsDb, ReportFilter significantMotionMonitor, NotifyingReportManager reportManager, NativeReportQueueManagerImpl nativeReportQueueManager, FailedPartialConfigProviderImpl failedPartialConfigProvider, Context context, AppVersionManager appVersionManager, SdkVersionDataSource sdkVersion, DenyList reportDenyList) {
      // checkNotNullFromProvides throws a NullPointerException when the module method returns
      // null, so a caller of get() never receives null.
      return (AndroidCaptureDeviceTask)Preconditions.checkNotNullFromProvides(module.providesAndroidNativeCaptureDeviceTask(bgrManager, settingsDb, significantMotionMonitor, reportManager, nativeReportQueueManager, failedPartialConfigProvider, context, appVersionManager, sdkVersion, reportDenyList));
   }
}
