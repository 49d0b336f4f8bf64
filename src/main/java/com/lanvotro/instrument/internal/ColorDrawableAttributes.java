/*
 * Copies a ColorDrawable's solid colour into the inherited color field; the cast throws for any
 * other drawable type.
 */
package com.lanvotro.instrument.internal;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

final class ColorDrawableAttributes extends ColorSample {
  ColorDrawableAttributes(Drawable drawable) {
    color = ((ColorDrawable) drawable).getColor();
  }
}
