/*
 * Provides the ImsSubscriptionMonitor used as the MmTel monitor by passing a Context and a
 * PermissionChecker to SDKModuleCommon.providesImsMmTelRegistrationInfoMonitor. Its type matches
 * what the ImsRegistrationCollector factory asks for as its MmTel input.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.PermissionChecker;
import app.telemetry.ImsSubscriptionMonitor;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands out the ImsSubscriptionMonitor that serves as the MmTel registration monitor, built from a
 * Context and a PermissionChecker.
 */
public final class SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory implements Provider<ImsSubscriptionMonitor> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory(SDKModuleCommon module,
      Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public ImsSubscriptionMonitor get() {
    // The Context is resolved before the PermissionChecker. Both are fetched on every call and
    // then handed to the static method.
    return providesImsMmTelRegistrationInfoMonitor(module, contextProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory create(
      SDKModuleCommon module, Provider<Context> contextProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesImsMmTelRegistrationInfoMonitorFactory(module, contextProvider, permissionsCheckerProvider);
  }

  public static ImsSubscriptionMonitor providesImsMmTelRegistrationInfoMonitor(SDKModuleCommon instance,
      Context context, PermissionChecker permissionsChecker) {
    // checkNotNullFromProvides turns a null monitor from the module into a NullPointerException,
    // so this path never returns null.
    return (ImsSubscriptionMonitor) Preconditions.checkNotNullFromProvides(instance.providesImsMmTelRegistrationInfoMonitor(context, permissionsChecker));
  }
}
