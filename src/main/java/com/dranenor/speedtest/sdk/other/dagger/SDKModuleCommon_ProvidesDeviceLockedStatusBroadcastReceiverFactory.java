/*
 * Creates a ScreenStateReceiver from a KeyguardManager and a Context via
 * SDKModuleCommon.providesDeviceLockedStatusBroadcastReceiver. Both inputs come from providers
 * resolved inside get(), so the factory holds only the module and the two providers. Its output
 * type matches the Provider<ScreenStateReceiver> that
 * SDKModuleCommon_ProvidesDeviceLockedStatusTimestampFactory takes.
 */
package com.dranenor.speedtest.sdk.other.dagger;

import app.telemetry.ScreenStateReceiver;

import android.app.KeyguardManager;
import android.content.Context;

import javax.inject.Provider;

public final class SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory implements Provider<ScreenStateReceiver> {
  private final SDKModuleCommon module;

  private final Provider<KeyguardManager> keyguardManagerProvider;

  private final Provider<Context> contextProvider;

  public SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory(SDKModuleCommon module,
      Provider<KeyguardManager> keyguardManagerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.keyguardManagerProvider = keyguardManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ScreenStateReceiver get() {
    // KeyguardManager is fetched before Context, by Java's left-to-right argument order, and both
    // before the module method.
    return providesDeviceLockedStatusBroadcastReceiver(module, keyguardManagerProvider.get(), contextProvider.get());
  }

  public static SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory create(
      SDKModuleCommon module, Provider<KeyguardManager> keyguardManagerProvider,
      Provider<Context> contextProvider) {
    return new SDKModuleCommon_ProvidesDeviceLockedStatusBroadcastReceiverFactory(module, keyguardManagerProvider, contextProvider);
  }

  public static ScreenStateReceiver providesDeviceLockedStatusBroadcastReceiver(
      SDKModuleCommon instance, KeyguardManager keyguardManager, Context context) {
    // Null result throws NullPointerException.
    return (ScreenStateReceiver) dagger.internal.Preconditions.checkNotNullFromProvides(instance.providesDeviceLockedStatusBroadcastReceiver(keyguardManager, context));
  }
}
