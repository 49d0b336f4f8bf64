/*
 * A Sized implementation that is never visible and always at level 0. Its order is an int set at
 * construction or through setValue.
 */
package com.lanvotro.instrument.internal;

public final class IntValueState implements Sized {
  private int value;

  @Override
  public boolean isVisible() {
    return false;
  }

  @Override
  public int getLevel() {
    return 0;
  }

  @Override
  public int getOrder() {
    return value;
  }

  public void setValue(int value) {
    if (this.value != value) {
      this.value = value;
    }
  }

  public IntValueState(int value) {
    this.value = value;
  }
}
