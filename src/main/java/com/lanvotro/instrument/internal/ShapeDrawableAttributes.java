/*
 * Copies a ShapeDrawable's paint colour into the inherited color field and leaves it unchanged
 * when there is no paint.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.ShapeDrawable;

final class ShapeDrawableAttributes extends ColorSample {
  ShapeDrawableAttributes(Drawable drawable) {
    ShapeDrawable sd = (ShapeDrawable) drawable;
    Paint paint = sd.getPaint();
    if (paint != null) {
      color = paint.getColor();
    }
  }
}
