/*
 * Derives a ServiceCallbackMarker from a ScreenStateReceiver by passing the receiver to
 * SDKModuleCommon.providesDeviceLockedStatusTimestamp. The receiver is obtained from its provider
 * each time get() runs, so if that provider builds a fresh receiver, each marker is tied to a
 * different receiver.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ScreenStateReceiver;
import app.telemetry.ServiceCallbackMarker;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory implements Provider<ServiceCallbackMarker> {
  private final SDKModuleCommon module;

  private final Provider<ScreenStateReceiver> receiverProvider;

  public SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory(SDKModuleCommon module,
      Provider<ScreenStateReceiver> receiverProvider) {
    this.module = module;
    this.receiverProvider = receiverProvider;
  }

  @Override
  public ServiceCallbackMarker get() {
    return providesDeviceLockedStatusTimestamp(module, receiverProvider.get());
  }

  public static SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory create(
      SDKModuleCommon module, Provider<ScreenStateReceiver> receiverProvider) {
    return new SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory(module, receiverProvider);
  }

  public static ServiceCallbackMarker providesDeviceLockedStatusTimestamp(SDKModuleCommon instance,
      ScreenStateReceiver receiver) {
    // A null marker from the module is turned into NullPointerException.
    return (ServiceCallbackMarker) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesDeviceLockedStatusTimestamp(receiver));
  }
}
