/*
 * Exposes SDKModule.provideVoiceCallDisconnectCauseMonitor(Context, PermissionChecker) as a
 * Provider of CarrierImsMonitor. It routes both resolved inputs through a static helper, which
 * calls the module and null-checks the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.CarrierImsMonitor;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies CarrierImsMonitor from the module using a Context and a PermissionChecker. Each get()
 * resolves both and calls the module again.
 */
public final class SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory implements Provider<CarrierImsMonitor> {
  private final SDKModule module;

  /**
   * Resolved first in get(), so a throw here stops the PermissionChecker provider from being
   * consulted.
   */
  private final Provider<Context> contextProvider;

  /**
   * Resolved second and passed as the module's second argument.
   */
  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public CarrierImsMonitor get() {
    return provideVoiceCallDisconnectCauseMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  /**
   * Only stores its arguments, so a null module fails at the first get(), not here.
   */
  public static SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvideVoiceCallDisconnectCauseMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  /**
   * Callable with inputs that are already resolved. It throws NullPointerException through
   * checkNotNullFromProvides if the module returns null.
   */
  public static CarrierImsMonitor provideVoiceCallDisconnectCauseMonitor(SDKModule instance,
      Context context, PermissionChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideVoiceCallDisconnectCauseMonitor(context, permissionsChecker));
  }
}
