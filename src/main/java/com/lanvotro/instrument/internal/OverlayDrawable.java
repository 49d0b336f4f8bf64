/*
 * A ViewDrawable carrying render flags for an overlay; it exposes whether a duration is set, the
 * duration clamped to a minimum, and the animated and visible flags.
 */
package com.lanvotro.instrument.internal;

import android.view.View;

import androidx.annotation.NonNull;

public final class OverlayDrawable extends ViewDrawable {

  @NonNull
  private final RenderConfig.RenderFlags options;

  public boolean hasDuration() {
    return options.duration > 0;
  }

  public int getDuration() {
    // A duration of 200 returns 500, and so does 0, so hasDuration is the way to tell whether a
    // duration was set.
    return Math.max(options.duration, 500); // minimum of 500
  }

  public boolean isAnimated() {
    return options.animated;
  }

  public boolean isContentVisible() {
    return options.visible;
  }

  public OverlayDrawable(View view, @NonNull RenderConfig.RenderFlags options) {
    super(view);
    this.options = options;
  }
}
