/*
 * Produces a LocationTracker from a Context, an Executor and a PermissionChecker, each fetched
 * from its own provider at get() time and handed to
 * SDKModuleCommon.providesCurrentLocationManager. Nothing is cached, so two get() calls make two
 * module calls and two rounds of dependency lookups. The static providesCurrentLocationManager
 * lets a caller that already holds the three objects skip the providers.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationTracker;
import app.telemetry.PermissionChecker;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesCurrentLocationManagerFactory implements Provider<LocationTracker> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  /**
   * Which Executor arrives here is decided by whoever binds this provider; this class never
   * inspects it.
   */
  private final Provider<Executor> mainThreadExecutorProvider;

  private final Provider<PermissionChecker> permissionsCheckerProvider;

  public SDKModuleCommon_ProvidesCurrentLocationManagerFactory(SDKModuleCommon module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.mainThreadExecutorProvider = mainThreadExecutorProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
  }

  @Override
  public LocationTracker get() {
    return providesCurrentLocationManager(module, contextProvider.get(), mainThreadExecutorProvider.get(), permissionsCheckerProvider.get());
  }

  public static SDKModuleCommon_ProvidesCurrentLocationManagerFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider, Provider<Executor> mainThreadExecutorProvider,
      Provider<PermissionChecker> permissionsCheckerProvider) {
    return new SDKModuleCommon_ProvidesCurrentLocationManagerFactory(module, contextProvider, mainThreadExecutorProvider, permissionsCheckerProvider);
  }

  public static LocationTracker providesCurrentLocationManager(SDKModuleCommon instance,
      Context context, Executor mainThreadExecutor, PermissionChecker permissionsChecker) {
    // Argument order must match the module method's parameters; a null result raises
    // NullPointerException.
    return (LocationTracker) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesCurrentLocationManager(context, mainThreadExecutor, permissionsChecker));
  }
}
