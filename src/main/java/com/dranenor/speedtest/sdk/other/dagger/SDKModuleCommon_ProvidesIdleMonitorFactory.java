/*
 * Produces a LocationSubjectSource by taking a Context from contextProvider and passing it to
 * SDKModuleCommon.providesIdleMonitor. The static method holds the module call and the null check,
 * so get() and callers with their own Context share one path.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationSubjectSource;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesIdleMonitorFactory implements Provider<LocationSubjectSource> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesIdleMonitorFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationSubjectSource get() {
    // The Context is requested again on every get(), so the result depends on whatever
    // contextProvider returns at that moment.
    return providesIdleMonitor(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesIdleMonitorFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesIdleMonitorFactory(module, contextProvider);
  }

  public static LocationSubjectSource providesIdleMonitor(SDKModuleCommon instance,
      Context context) {
    return (LocationSubjectSource) Preconditions.checkNotNullFromProvides(instance.providesIdleMonitor(context));
  }
}
