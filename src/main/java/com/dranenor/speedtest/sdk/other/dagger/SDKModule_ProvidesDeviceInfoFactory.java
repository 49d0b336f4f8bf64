/*
 * Builds an AndroidDeviceInfo by gathering sixteen dependencies from Providers and passing them to
 * SDKModule.providesDeviceInfo. Construction only stores the module and the Providers; every get()
 * call queries each Provider once more, casts the results to the parameter types of the module
 * method, and routes them through the static helper, which turns a null result into an exception.
 * Nothing is cached in the factory between calls. Two dependencies share the ConnectionTracker
 * type, so their order in the constructor is the only thing that decides which one the module
 * receives as download and which as upload.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.Initializable;
import app.telemetry.LocationTracker;
import app.telemetry.PermissionChecker;
import app.telemetry.LocationUpdates;
import app.telemetry.RegistrationSource;
import app.telemetry.AppVersionManager;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.AndroidDeviceInfo;
import com.dranenor.speedtest.sdk.internal.AndroidPersistenceManager;
import com.dranenor.speedtest.sdk.internal.CallInfoMonitor;
import com.dranenor.speedtest.sdk.internal.ConnectionTracker;
import com.dranenor.speedtest.sdk.internal.LocationIntentBasedSDKInitializer;
import com.dranenor.speedtest.sdk.internal.NotifyingReportManager;
import com.dranenor.speedtest.sdk.internal.SdkVersionDataSource;
import com.dranenor.speedtestengine.reporting.ReportManager;
import com.dranenor.speedtestengine.reporting.DenyList;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Raw Providers mean each dependency's type is checked only at its cast in get(), so a mis-bound
 * Provider surfaces as a ClassCastException at call time, not at compile time.
 */
public final class SDKModule_ProvidesDeviceInfoFactory implements Provider {
   private final SDKModule module;
   private final Provider contextProvider;
   /**
    * Despite the field name, its value is cast to ReportManager and passed as the second argument,
    * before the NotifyingReportManager.
    */
   private final Provider reportBuilderFactoryProvider;
   private final Provider reportManagerProvider;
   private final Provider locationMonitorProvider;
   private final Provider appVersionManagerProvider;
   private final Provider permissionsCheckerProvider;
   /**
    * This tracker and the next are both cast to ConnectionTracker, so swapping their Providers at
    * construction still compiles and runs but passes download and upload in swapped roles.
    */
   private final Provider connectionTrackerDownloadProvider;
   private final Provider connectionTrackerUploadProvider;
   /**
    * Its value is passed to the module as an Initializable.
    */
   private final Provider connectivityMonitorProvider;
   /**
    * Its value is cast to RegistrationSource, not to a location type.
    */
   private final Provider fusedLocationProvider;
   private final Provider currentLocationManagerProvider;
   private final Provider androidPersistenceManagerProvider;
   private final Provider sdkVersionProvider;
   private final Provider locationIntentBasedSDKInitializerProvider;
   private final Provider reportDenyListProvider;
   private final Provider callInfoMonitorProvider;

   /**
    * Each Provider is stored unchecked; a null one fails only when get() dereferences it. The
    * seventh and eighth Provider parameters must stay in download, upload order.
    */
   public SDKModule_ProvidesDeviceInfoFactory(SDKModule module, Provider contextProvider, Provider reportBuilderFactoryProvider, Provider reportManagerProvider, Provider locationMonitorProvider, Provider appVersionManagerProvider, Provider permissionsCheckerProvider, Provider connectionTrackerDownloadProvider, Provider connectionTrackerUploadProvider, Provider connectivityMonitorProvider, Provider fusedLocationProvider, Provider currentLocationManagerProvider, Provider androidPersistenceManagerProvider, Provider sdkVersionProvider, Provider locationIntentBasedSDKInitializerProvider, Provider reportDenyListProvider, Provider callInfoMonitorProvider) {
      this.module = module;
      this.contextProvider = contextProvider;
      this.reportBuilderFactoryProvider = reportBuilderFactoryProvider;
      this.reportManagerProvider = reportManagerProvider;
      this.locationMonitorProvider = locationMonitorProvider;
      this.appVersionManagerProvider = appVersionManagerProvider;
      this.permissionsCheckerProvider = permissionsCheckerProvider;
      this.connectionTrackerDownloadProvider = connectionTrackerDownloadProvider;
      this.connectionTrackerUploadProvider = connectionTrackerUploadProvider;
      this.connectivityMonitorProvider = connectivityMonitorProvider;
      this.fusedLocationProvider = fusedLocationProvider;
      this.currentLocationManagerProvider = currentLocationManagerProvider;
      this.androidPersistenceManagerProvider = androidPersistenceManagerProvider;
      this.sdkVersionProvider = sdkVersionProvider;
      this.locationIntentBasedSDKInitializerProvider = locationIntentBasedSDKInitializerProvider;
      this.reportDenyListProvider = reportDenyListProvider;
      this.callInfoMonitorProvider = callInfoMonitorProvider;
   }

   @Override
   public AndroidDeviceInfo get() {
      // Arguments are evaluated left to right, so the Providers are asked in field order; for
      // example, if the download tracker Provider, the seventh, throws, the remaining nine are
      // never queried and no AndroidDeviceInfo is built.
      return providesDeviceInfo(this.module, (Context)this.contextProvider.get(), (ReportManager)this.reportBuilderFactoryProvider.get(), (NotifyingReportManager)this.reportManagerProvider.get(), (LocationUpdates)this.locationMonitorProvider.get(), (AppVersionManager)this.appVersionManagerProvider.get(), (PermissionChecker)this.permissionsCheckerProvider.get(), (ConnectionTracker)this.connectionTrackerDownloadProvider.get(), (ConnectionTracker)this.connectionTrackerUploadProvider.get(), (Initializable)this.connectivityMonitorProvider.get(), (RegistrationSource)this.fusedLocationProvider.get(), (LocationTracker)this.currentLocationManagerProvider.get(), (AndroidPersistenceManager)this.androidPersistenceManagerProvider.get(), (SdkVersionDataSource)this.sdkVersionProvider.get(), (LocationIntentBasedSDKInitializer)this.locationIntentBasedSDKInitializerProvider.get(), (DenyList)this.reportDenyListProvider.get(), (CallInfoMonitor)this.callInfoMonitorProvider.get());
   }

   /**
    * Static alternative to the constructor with an identical parameter list and order.
    */
   public static SDKModule_ProvidesDeviceInfoFactory create(SDKModule module, Provider contextProvider, Provider reportBuilderFactoryProvider, Provider reportManagerProvider, Provider locationMonitorProvider, Provider appVersionManagerProvider, Provider permissionsCheckerProvider, Provider connectionTrackerDownloadProvider, Provider connectionTrackerUploadProvider, Provider connectivityMonitorProvider, Provider fusedLocationProvider, Provider currentLocationManagerProvider, Provider androidPersistenceManagerProvider, Provider sdkVersionProvider, Provider locationIntentBasedSDKInitializerProvider, Provider reportDenyListProvider, Provider callInfoMonitorProvider) {
      return new SDKModule_ProvidesDeviceInfoFactory(module, contextProvider, reportBuilderFactoryProvider, reportManagerProvider, locationMonitorProvider, appVersionManagerProvider, permissionsCheckerProvider, connectionTrackerDownloadProvider, connectionTrackerUploadProvider, connectivityMonitorProvider, fusedLocationProvider, currentLocationManagerProvider, androidPersistenceManagerProvider, sdkVersionProvider, locationIntentBasedSDKInitializerProvider, reportDenyListProvider, callInfoMonitorProvider);
   }

   /**
    * Lets code that already holds resolved dependencies build the object without Providers or
    * casts.
    */
   public static AndroidDeviceInfo providesDeviceInfo(SDKModule module, Context context, ReportManager reportBuilderFactory, NotifyingReportManager reportManager, LocationUpdates locationMonitor, AppVersionManager appVersionManager, PermissionChecker permissionsChecker, ConnectionTracker connectionTrackerDownload, ConnectionTracker connectionTrackerUpload, Initializable connectivityMonitor, RegistrationSource fusedLocation, LocationTracker currentLocationManager, AndroidPersistenceManager androidPersistenceManager, SdkVersionDataSource sdkVersion, LocationIntentBasedSDKInitializer locationIntentBasedSDKInitializer, DenyList reportDenyList, CallInfoMonitor callInfoMonitor) {
      // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
      // so get() never returns null.
      return (AndroidDeviceInfo)Preconditions.checkNotNullFromProvides(module.providesDeviceInfo(context, reportBuilderFactory, reportManager, locationMonitor, appVersionManager, permissionsChecker, connectionTrackerDownload, connectionTrackerUpload, connectivityMonitor, fusedLocation, currentLocationManager, androidPersistenceManager, sdkVersion, locationIntentBasedSDKInitializer, reportDenyList, callInfoMonitor));
   }
}
