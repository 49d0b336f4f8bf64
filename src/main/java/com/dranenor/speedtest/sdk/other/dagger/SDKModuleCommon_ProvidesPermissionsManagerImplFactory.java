/*
 * Builds the LocationPermissionMonitor by taking a Context from the injected provider and passing
 * it to the module's providesPermissionsManagerImpl. Callers that already hold a Context can use
 * the static helper and skip the provider.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.LocationPermissionMonitor;

import android.content.Context;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class SDKModuleCommon_ProvidesPermissionsManagerImplFactory implements Provider {
  private final SDKModuleCommon module;

  private final Provider contextProvider;

  public SDKModuleCommon_ProvidesPermissionsManagerImplFactory(SDKModuleCommon module,
      Provider contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public LocationPermissionMonitor get() {
    // Asks contextProvider for a value on every call and casts it to Context, so a provider that
    // yields another type fails here with ClassCastException.
    return providesPermissionsManagerImpl(module, (Context) contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesPermissionsManagerImplFactory create(SDKModuleCommon module,
      Provider contextProvider) {
    return new SDKModuleCommon_ProvidesPermissionsManagerImplFactory(module, contextProvider);
  }

  public static LocationPermissionMonitor providesPermissionsManagerImpl(SDKModuleCommon instance,
      Context context) {
    // If the module returns null, this throws NullPointerException instead of returning null.
    return (LocationPermissionMonitor) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesPermissionsManagerImpl(context));
  }
}
