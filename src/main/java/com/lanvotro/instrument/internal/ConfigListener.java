/*
 * Callback that receives a RemoteConfig through onConfigChanged.
 */
package com.lanvotro.instrument.internal;

public interface ConfigListener {

  void onConfigChanged(final RemoteConfig config);
}
