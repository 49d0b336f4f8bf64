/*
 * Reports whether compose tracking is enabled and exposes a nullable ComposeNodeStore.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

public interface ConnectionState {

  boolean isComposeTrackingEnabled();

  @Nullable
  ComposeNodeStore getSettings();
}
