/*
 * Exposes SDKModuleCommon.providesSubscriptionInspector(Context) as a Provider of
 * SubscriptionInspector. It resolves a Context from its provider on every get() and passes it
 * through a static helper, which an injector can also call directly when it already holds a
 * Context.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import android.content.Context;

import com.dranenor.speedtest.sdk.internal.SubscriptionInspector;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesSubscriptionInspectorFactory implements Provider<SubscriptionInspector> {
  private final SDKModuleCommon module;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesSubscriptionInspectorFactory(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SubscriptionInspector get() {
    return providesSubscriptionInspector(module, contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesSubscriptionInspectorFactory create(SDKModuleCommon module,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesSubscriptionInspectorFactory(module, contextProvider);
  }

  public static SubscriptionInspector providesSubscriptionInspector(SDKModuleCommon instance,
      Context context) {
    // A null from the module makes checkNotNullFromProvides throw NullPointerException instead of
    // handing null to the injection site.
    return Preconditions.checkNotNullFromProvides(instance.providesSubscriptionInspector(context));
  }
}
