/*
 * Assembles an ImsRegistrationCollector on request. It resolves three providers and passes their
 * values to SDKModuleCommon.providesImsManagerReportFactory in the order context, MmTel monitor,
 * Rcs monitor. The constructor and create() only store the providers, so no dependency is built
 * until get() runs. The static method wraps the module call in checkNotNullFromProvides, so a null
 * collector shows up as a NullPointerException when it is provided.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ImsRegistrationCollector;
import app.telemetry.ImsRcsRegistrationInfoMonitor;
import app.telemetry.ImsSubscriptionMonitor;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds an ImsRegistrationCollector from three inputs: a Context, the MmTel monitor (a
 * ImsSubscriptionMonitor) and the Rcs monitor (a ImsRcsRegistrationInfoMonitor).
 */
public final class SDKModuleCommon_ProvidesImsManagerReportFactoryFactory implements Provider<ImsRegistrationCollector> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<ImsSubscriptionMonitor> imsMmTelRegistrationInfoMonitorProvider;

  private final Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider;

  public SDKModuleCommon_ProvidesImsManagerReportFactoryFactory(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<ImsSubscriptionMonitor> imsMmTelRegistrationInfoMonitorProvider,
      Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.imsMmTelRegistrationInfoMonitorProvider = imsMmTelRegistrationInfoMonitorProvider;
    this.imsRcsRegistrationInfoMonitorProvider = imsRcsRegistrationInfoMonitorProvider;
  }

  @Override
  public ImsRegistrationCollector get() {
    // Arguments are evaluated left to right, so the Context is resolved before the MmTel and Rcs
    // monitors. Every get() resolves all three providers and calls the module method again.
    return providesImsManagerReportFactory(module, contextProvider.get(), imsMmTelRegistrationInfoMonitorProvider.get(), imsRcsRegistrationInfoMonitorProvider.get());
  }

  public static SDKModuleCommon_ProvidesImsManagerReportFactoryFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<ImsSubscriptionMonitor> imsMmTelRegistrationInfoMonitorProvider,
      Provider<ImsRcsRegistrationInfoMonitor> imsRcsRegistrationInfoMonitorProvider) {
    // create() does the same as the constructor and neither checks nor resolves the providers it
    // is given.
    return new SDKModuleCommon_ProvidesImsManagerReportFactoryFactory(module, contextProvider, imsMmTelRegistrationInfoMonitorProvider, imsRcsRegistrationInfoMonitorProvider);
  }

  public static ImsRegistrationCollector providesImsManagerReportFactory(SDKModuleCommon instance,
      Context context, ImsSubscriptionMonitor imsMmTelRegistrationInfoMonitor,
      ImsRcsRegistrationInfoMonitor imsRcsRegistrationInfoMonitor) {
    return (ImsRegistrationCollector) Preconditions.checkNotNullFromProvides(instance.providesImsManagerReportFactory(context, imsMmTelRegistrationInfoMonitor, imsRcsRegistrationInfoMonitor));
  }
}
