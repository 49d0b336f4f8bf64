/*
 * Exposes SDKModule.provideCallStateMonitor(Context, PermissionChecker) as a Provider of
 * MessageCounterConnectionMonitor. get() resolves its two inputs in that order and hands them to
 * the static helper, which calls the module and null-checks the result.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.MessageCounterConnectionMonitor;
import app.telemetry.PermissionChecker;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MessageCounterConnectionMonitor from the module using a Context and a PermissionChecker. Both are
 * resolved fresh on each get().
 */
public final class SDKModule_ProvideCallStateMonitorFactory implements Provider<MessageCounterConnectionMonitor> {
  private final SDKModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModule_ProvideCallStateMonitorFactory(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public MessageCounterConnectionMonitor get() {
    // If the Context provider throws, the PermissionChecker provider is never consulted, because
    // Java evaluates arguments left to right.
    return provideCallStateMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  /**
   * Only stores its arguments; nothing is resolved until get().
   */
  public static SDKModule_ProvideCallStateMonitorFactory create(SDKModule module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModule_ProvideCallStateMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  /**
   * checkNotNullFromProvides throws NullPointerException on a null module result, so this method
   * never returns null.
   */
  public static MessageCounterConnectionMonitor provideCallStateMonitor(SDKModule instance, Context context,
      PermissionChecker permissionsChecker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCallStateMonitor(context, permissionsChecker));
  }
}
