/*
 * Turns SDKModule.provideImsVoiceCallDisconnectCauseMonitor(Context, PermissionChecker) into a
 * Provider of ImsRegistrationManager. Its get() routes the two resolved inputs through a static
 * helper, which calls the module and throws NullPointerException on a null result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.ImsRegistrationManager;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ImsRegistrationManager from the module. It needs the same Context and PermissionChecker pair as
 * the call-state and voice-disconnect factories, resolved on every get().
 */
public final class SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory implements Provider<ImsRegistrationManager> {
  private final SDKModule module;

  /**
   * Providers are stored instead of values, so resolution waits until get(). The scoping of each
   * provider decides whether values are shared between calls.
   */
  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ImsRegistrationManager get() {
    // Context resolves before PermissionChecker. A failure in the first skips both the second and
    // the module call.
    return provideImsVoiceCallDisconnectCauseMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  /**
   * Equivalent to the constructor, and static so callers need no instance to build a factory.
   */
  public static SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory create(
      SDKModule module, Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvideImsVoiceCallDisconnectCauseMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static ImsRegistrationManager provideImsVoiceCallDisconnectCauseMonitor(SDKModule instance,
      Context context, PermissionChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideImsVoiceCallDisconnectCauseMonitor(context, permissionsChecker));
  }
}
