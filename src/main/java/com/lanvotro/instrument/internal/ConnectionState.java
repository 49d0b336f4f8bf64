package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

public interface ConnectionState {

  boolean isEnabled2();

  @Nullable
  ComposeNodeStore getSettings();
}
