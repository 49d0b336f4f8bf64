/*
 * Assembles a CallInfoMonitor through SDKModule.provideCallInfoMonitor from four collaborators: a
 * MessageCounterConnectionMonitor, a CarrierImsMonitor, an ImsRegistrationManager and a
 * ThreadHandler. Construction stores the module and four providers without resolving anything.
 * get() forwards the resolved collaborators to the static helper, which calls the module and turns
 * a null result into a NullPointerException. The same helper can be called with collaborators that
 * are already resolved, which bypasses the providers.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.MessageCounterConnectionMonitor;
import app.telemetry.ThreadHandler;
import app.telemetry.ImsRegistrationManager;
import app.telemetry.CarrierImsMonitor;

import com.dranenor.speedtest.sdk.internal.CallInfoMonitor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModule_ProvideCallInfoMonitorFactory implements Provider<CallInfoMonitor> {
  private final SDKModule module;

  /**
   * Supplies the MessageCounterConnectionMonitor that is passed first, named callStateMonitor
   * downstream.
   */
  private final Provider<MessageCounterConnectionMonitor> callStateMonitorProvider;

  /**
   * Supplies the CarrierImsMonitor that is passed second, named voiceCallDisconnectCauseMonitor
   * downstream.
   */
  private final Provider<CarrierImsMonitor> voiceCallDisconnectCauseMonitorProvider;

  /**
   * Supplies the ImsRegistrationManager that is passed third, named
   * imsVoiceCallDisconnectCauseMonitor downstream.
   */
  private final Provider<ImsRegistrationManager> imsVoiceCallDisconnectCauseMonitorProvider;

  /**
   * Supplies the ThreadHandler that is passed last, named mainThreadHandler downstream.
   */
  private final Provider<ThreadHandler> mainThreadHandlerProvider;

  public SDKModule_ProvideCallInfoMonitorFactory(SDKModule module,
      Provider<MessageCounterConnectionMonitor> callStateMonitorProvider,
      Provider<CarrierImsMonitor> voiceCallDisconnectCauseMonitorProvider,
      Provider<ImsRegistrationManager> imsVoiceCallDisconnectCauseMonitorProvider,
      Provider<ThreadHandler> mainThreadHandlerProvider) {
    this.module = module;
    this.callStateMonitorProvider = callStateMonitorProvider;
    this.voiceCallDisconnectCauseMonitorProvider = voiceCallDisconnectCauseMonitorProvider;
    this.imsVoiceCallDisconnectCauseMonitorProvider = imsVoiceCallDisconnectCauseMonitorProvider;
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  @Override
  public CallInfoMonitor get() {
    // Resolution order is MessageCounterConnectionMonitor, CarrierImsMonitor, ImsRegistrationManager, then
    // ThreadHandler, and a throw leaves later ones unresolved. Each call returns whatever the
    // module builds, with no caching here.
    return provideCallInfoMonitor(module, callStateMonitorProvider.get(), voiceCallDisconnectCauseMonitorProvider.get(), imsVoiceCallDisconnectCauseMonitorProvider.get(), mainThreadHandlerProvider.get());
  }

  /**
   * Has the same effect as the constructor. No provider is resolved here, so a failing provider
   * only shows up on the first get().
   */
  public static SDKModule_ProvideCallInfoMonitorFactory create(SDKModule module,
      Provider<MessageCounterConnectionMonitor> callStateMonitorProvider,
      Provider<CarrierImsMonitor> voiceCallDisconnectCauseMonitorProvider,
      Provider<ImsRegistrationManager> imsVoiceCallDisconnectCauseMonitorProvider,
      Provider<ThreadHandler> mainThreadHandlerProvider) {
    return new SDKModule_ProvideCallInfoMonitorFactory(module, callStateMonitorProvider, voiceCallDisconnectCauseMonitorProvider, imsVoiceCallDisconnectCauseMonitorProvider, mainThreadHandlerProvider);
  }

  /**
   * The parameters mirror the module method's parameters in the same order.
   */
  public static CallInfoMonitor provideCallInfoMonitor(SDKModule instance,
      MessageCounterConnectionMonitor callStateMonitor,
      CarrierImsMonitor voiceCallDisconnectCauseMonitor,
      ImsRegistrationManager imsVoiceCallDisconnectCauseMonitor, ThreadHandler mainThreadHandler) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallInfoMonitor(callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler));
  }
}
