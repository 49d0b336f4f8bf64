/*
 * Builds a ConfigPair by resolving a ReportVisitor and a ReportListener from their providers and
 * passing both to SDKModuleCommon.providesCreatePolicyActionsFactory. Dependencies are pulled
 * fresh on each get(), so any scoping they have is set by the providers passed in, not here.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ConfigPair;
import app.telemetry.ReportListener;
import app.telemetry.ReportVisitor;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory implements Provider<ConfigPair> {
  private final SDKModuleCommon module;

  private final Provider<ReportVisitor> dataStoreProvider;

  private final Provider<ReportListener> locationRequestFactoryProvider;

  public SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory(SDKModuleCommon module,
      Provider<ReportVisitor> dataStoreProvider,
      Provider<ReportListener> locationRequestFactoryProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
    this.locationRequestFactoryProvider = locationRequestFactoryProvider;
  }

  @Override
  public ConfigPair get() {
    // Java evaluates arguments left to right, so the ReportVisitor is obtained before the
    // ReportListener, and both are resolved before the module method runs.
    return providesCreatePolicyActionsFactory(module, dataStoreProvider.get(), locationRequestFactoryProvider.get());
  }

  public static SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory create(SDKModuleCommon module,
      Provider<ReportVisitor> dataStoreProvider, Provider<ReportListener> locationRequestFactoryProvider) {
    return new SDKModuleCommon_ProvidesCreatePolicyActionsFactoryFactory(module, dataStoreProvider, locationRequestFactoryProvider);
  }

  public static ConfigPair providesCreatePolicyActionsFactory(SDKModuleCommon instance,
      ReportVisitor dataStore, ReportListener locationRequestFactory) {
    // Null from the module throws NullPointerException here.
    return (ConfigPair) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesCreatePolicyActionsFactory(dataStore, locationRequestFactory));
  }
}
