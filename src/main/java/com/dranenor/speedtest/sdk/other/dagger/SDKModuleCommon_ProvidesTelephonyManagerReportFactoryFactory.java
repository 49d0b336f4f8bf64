/*
 * Supplies a TelephonyManagerReportFactory from
 * SDKModuleCommon.providesTelephonyManagerReportFactory, which takes a Context, a
 * PermissionChecker, a SignalStrengthReporter and a ServiceStateConverter. Construction only
 * stores the module and four providers, and nothing is resolved until get(). Each get() resolves
 * the four dependencies in argument order and forwards them through the static helper, whose null
 * check turns a null module result into a NullPointerException. No instance is kept between calls.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.ServiceStateConverter;
import app.telemetry.SignalStrengthReporter;
import app.telemetry.TelephonyManagerReportFactory;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory implements Provider<TelephonyManagerReportFactory> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionCheckerProvider;

  /**
   * Supplies the SignalStrengthReporter that becomes the module's third argument, named
   * signalStrengthMonitor downstream.
   */
  private final Provider<SignalStrengthReporter> signalStrengthMonitorProvider;

  /**
   * Supplies the ServiceStateConverter that is passed last, named serviceStateReportFactory
   * downstream.
   */
  private final Provider<ServiceStateConverter> serviceStateReportFactoryProvider;

  public SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory(SDKModuleCommon module,
      Provider<Context> contextProvider, Provider<PermissionChecker> permissionCheckerProvider,
      Provider<SignalStrengthReporter> signalStrengthMonitorProvider,
      Provider<ServiceStateConverter> serviceStateReportFactoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionCheckerProvider = permissionCheckerProvider;
    this.signalStrengthMonitorProvider = signalStrengthMonitorProvider;
    this.serviceStateReportFactoryProvider = serviceStateReportFactoryProvider;
  }

  @Override
  public TelephonyManagerReportFactory get() {
    // Arguments resolve left to right: Context, PermissionChecker, SignalStrengthReporter, then
    // ServiceStateConverter. A throw from any provider skips the remaining providers and the
    // module call.
    return providesTelephonyManagerReportFactory(module, contextProvider.get(), permissionCheckerProvider.get(), signalStrengthMonitorProvider.get(), serviceStateReportFactoryProvider.get());
  }

  public static SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionCheckerProvider,
      Provider<SignalStrengthReporter> signalStrengthMonitorProvider,
      Provider<ServiceStateConverter> serviceStateReportFactoryProvider) {
    return new SDKModuleCommon_ProvidesTelephonyManagerReportFactoryFactory(module, contextProvider, permissionCheckerProvider, signalStrengthMonitorProvider, serviceStateReportFactoryProvider);
  }

  /**
   * Can be called directly when the four dependencies are already resolved, which skips the
   * providers entirely.
   */
  public static TelephonyManagerReportFactory providesTelephonyManagerReportFactory(
      SDKModuleCommon instance, Context context, PermissionChecker permissionChecker,
      SignalStrengthReporter signalStrengthMonitor,
      ServiceStateConverter serviceStateReportFactory) {
    return Preconditions.checkNotNullFromProvides(instance.providesTelephonyManagerReportFactory(context, permissionChecker, signalStrengthMonitor, serviceStateReportFactory));
  }
}
