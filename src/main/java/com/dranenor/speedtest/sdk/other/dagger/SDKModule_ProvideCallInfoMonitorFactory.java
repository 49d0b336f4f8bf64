package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ConnectivityListener;
import app.telemetry.ReportMarker2;
import app.telemetry.ReportMarker3;
import app.telemetry.TelephonyMarker;

import com.dranenor.speedtest.sdk.internal.CallInfoMonitor;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CallInfoMonitor built from four collaborators. The factory holds only providers, so
 * nothing is created until get() runs.
 */
public final class SDKModule_ProvideCallInfoMonitorFactory implements Provider<CallInfoMonitor> {
  private final SDKModule module;

  private final Provider<ConnectivityListener> callStateMonitorProvider;

  private final Provider<TelephonyMarker> voiceCallDisconnectCauseMonitorProvider;

  private final Provider<ReportMarker3> imsVoiceCallDisconnectCauseMonitorProvider;

  private final Provider<ReportMarker2> mainThreadHandlerProvider;

  public SDKModule_ProvideCallInfoMonitorFactory(SDKModule module,
      Provider<ConnectivityListener> callStateMonitorProvider,
      Provider<TelephonyMarker> voiceCallDisconnectCauseMonitorProvider,
      Provider<ReportMarker3> imsVoiceCallDisconnectCauseMonitorProvider,
      Provider<ReportMarker2> mainThreadHandlerProvider) {
    this.module = module;
    this.callStateMonitorProvider = callStateMonitorProvider;
    this.voiceCallDisconnectCauseMonitorProvider = voiceCallDisconnectCauseMonitorProvider;
    this.imsVoiceCallDisconnectCauseMonitorProvider = imsVoiceCallDisconnectCauseMonitorProvider;
    this.mainThreadHandlerProvider = mainThreadHandlerProvider;
  }

  @Override
  public CallInfoMonitor get() {
    // Resolution order is ConnectivityListener, TelephonyMarker, ReportMarker3, then
    // ReportMarker2, and a throw leaves later ones unresolved. Each call returns whatever the
    // module builds, with no caching here.
    return provideCallInfoMonitor(module, callStateMonitorProvider.get(), voiceCallDisconnectCauseMonitorProvider.get(), imsVoiceCallDisconnectCauseMonitorProvider.get(), mainThreadHandlerProvider.get());
  }

  public static SDKModule_ProvideCallInfoMonitorFactory create(SDKModule module,
      Provider<ConnectivityListener> callStateMonitorProvider,
      Provider<TelephonyMarker> voiceCallDisconnectCauseMonitorProvider,
      Provider<ReportMarker3> imsVoiceCallDisconnectCauseMonitorProvider,
      Provider<ReportMarker2> mainThreadHandlerProvider) {
    return new SDKModule_ProvideCallInfoMonitorFactory(module, callStateMonitorProvider, voiceCallDisconnectCauseMonitorProvider, imsVoiceCallDisconnectCauseMonitorProvider, mainThreadHandlerProvider);
  }

  public static CallInfoMonitor provideCallInfoMonitor(SDKModule instance,
      ConnectivityListener callStateMonitor,
      TelephonyMarker voiceCallDisconnectCauseMonitor,
      ReportMarker3 imsVoiceCallDisconnectCauseMonitor, ReportMarker2 mainThreadHandler) {
    // The module must return non-null, otherwise this throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideCallInfoMonitor(callStateMonitor, voiceCallDisconnectCauseMonitor, imsVoiceCallDisconnectCauseMonitor, mainThreadHandler));
  }
}
