/*
 * A ViewDrawable for SwitchCompat and platform Switch views. Its bounds enclose both the track and
 * the thumb drawables. Its cachedColor combines the thumb's constant-state hash with the checked
 * state.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Switch;

public final class SwitchDrawable extends ViewDrawable {

  public SwitchDrawable(View view) {
    super(view);
  }

  @Override // ViewDrawable
  public void updateBounds(View view) {
    Drawable thumb = null;
    Drawable track = null;
    if (ViewChecks.isSwitchCompat(view)) {
      androidx.appcompat.widget.SwitchCompat sw = (androidx.appcompat.widget.SwitchCompat) view;
      track = sw.getTrackDrawable();
      thumb = sw.getThumbDrawable();
    } else if (view instanceof Switch) {
      Switch sw = (Switch) view;
      track = sw.getTrackDrawable();
      thumb = sw.getThumbDrawable();
    }

    // A layered thumb is replaced by its content layer when StringUtils finds one.
    if (thumb instanceof LayerDrawable) {
      Drawable content = StringUtils.getContentLayer((LayerDrawable) thumb);
      if (content != null) {
        thumb = content;
      }
    }

    // Without both drawables, the bounds keep their previous value and cachedColor is not updated.
    if(track == null || thumb == null) return;

    Rect trackRect = track.getBounds();
    Rect thumbRect = thumb.getBounds();
    // Takes the union of both rectangles, e.g. track (10,20,90,40) and thumb (60,10,100,50) give
    // (10,10,100,50).
    setBounds(Math.min(thumbRect.left, trackRect.left),
          Math.min(thumbRect.top, trackRect.top),
          Math.max(thumbRect.right, trackRect.right),
          Math.max(thumbRect.bottom, trackRect.bottom));

    Drawable.ConstantState state = thumb.getConstantState();
    if (state != null) {
      cachedColor = state.hashCode();
      if (((android.widget.CompoundButton) view).isChecked()) {
        // Adding 1 when checked makes the value differ between the checked and unchecked states of
        // the same thumb state.
        cachedColor += 1;
      }
    }
  }
}
