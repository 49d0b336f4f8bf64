/*
 * Supplies a RemoteConfig result, which may be null.
 */
package com.lanvotro.instrument.internal;

import androidx.annotation.Nullable;

public interface ResultProvider {

  @Nullable
  RemoteConfig getResult();
}
