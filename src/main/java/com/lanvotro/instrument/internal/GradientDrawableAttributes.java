/*
 * Extracts fill colour or gradient colours, gradient direction, stroke, corner radii and shape
 * from a GradientDrawable into ColorSample fields. A solid fill takes its colour from the fill
 * paint's colour filter when one is set, otherwise from the colour list's default. Private paints
 * are read by field name through reflection. Any failure is swallowed, and fields set before it
 * keep their values.
 */
package com.lanvotro.instrument.internal;

import android.content.res.ColorStateList;
import android.graphics.BlendModeColorFilter;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;

final class GradientDrawableAttributes extends ColorSample {

  @Override
  public int[] getGradientColors() {
    return gradientColors;
  }

  GradientDrawableAttributes(Drawable drawable) {
    GradientDrawable gd = (GradientDrawable) drawable;

    final int sdkInt = Build.VERSION.SDK_INT;
    try {
      Drawable.ConstantState state = gd.getConstantState();
      gradientColors = gd.getColors();
      // No gradient colours means a solid fill, so a single colour is derived instead of a
      // direction.
      if (gradientColors == null) {
        // Starts from the current color value, which is kept when the drawable has no colour list.
        int c = color;
        ColorStateList csl = gd.getColor();
        if (csl != null) {
          Paint p = (Paint) ReflectionUtils.getField(gd, "mFillPaint");
          ColorFilter colorFilter = p != null ? p.getColorFilter() : null;
          // BlendModeColorFilter exists only from API 29 (Q), so the SDK check comes first and
          // short-circuits the instanceof test.
          if (sdkInt >= Build.VERSION_CODES.Q && colorFilter instanceof BlendModeColorFilter) {
            c = ((BlendModeColorFilter) p.getColorFilter()).getColor();
          } else if (colorFilter instanceof PorterDuffColorFilter) {
            // The filter's getColor is invoked by name through reflection, and only an Integer
            // result replaces the colour.
            Object result = ReflectionUtils.invokeMethod("getColor",
                colorFilter.getClass(), colorFilter);
            if (result instanceof Integer) {
              c = (int) result;
            }
          } else {
            // Without a recognised colour filter, the colour list's default colour is used.
            c = csl.getDefaultColor();
          }
        }
        color = c;
      } else {
        int degrees;
        // Maps the orientation to an angle measured counter-clockwise from left-to-right, in steps
        // of 45 degrees.
        switch (gd.getOrientation()) {
          case LEFT_RIGHT:
            degrees = 0;
            break;
          case BL_TR:
            degrees = 45;
            break;
          case BR_TL:
            degrees = 135;
            break;
          case RIGHT_LEFT:
            degrees = 180;
            break;
          case TR_BL:
            degrees = 225;
            break;
          case TOP_BOTTOM:
            degrees = 270;
            break;
          case TL_BR:
            degrees = 315;
            break;
          default: // BOTTOM_TOP
            degrees = 90;
            break;
        }
        // Stores 90 minus the angle, e.g. LEFT_RIGHT (0) gives 90 and TOP_BOTTOM (270) gives -180.
        highlight = 90 - (degrees);
      }

      // Stroke, radius and shape are read only when the drawable has a constant state.
      if (state != null) {
        // we have a state, which is the situation we want; check if there's a border:
        try {
          Paint p = (Paint) ReflectionUtils.getField(gd, "mStrokePaint");
          if (p != null) {
            int width = (int) p.getStrokeWidth();
            int strokeColor = p.getColor();
            // A stroke counts only when it has a positive width and a non-zero colour; otherwise
            // bandwidth and mode stay unchanged.
            if (width > 0 && strokeColor != 0) {
              bandwidth = width;
              mode = strokeColor;
            }
          }

          int shape = gd.getShape();
          brightness = (int) gd.getCornerRadius();
          float[] radii = gd.getCornerRadii();
          // getCornerRadii holds an x/y pair for each corner, so indices 0, 2, 4 and 6 take one
          // radius per corner; fewer than 8 values leave brightnessSamples unset.
          if (radii != null && radii.length >= 8) {
            brightnessSamples = new Float[]{radii[0], radii[2], radii[4], radii[6]};
          }
          // A LINE shape copies the fill colour into intensity, and any shape other than RECTANGLE
          // sets enabled.
          if (shape == GradientDrawable.LINE) {
            intensity = color;
          } else if (shape != GradientDrawable.RECTANGLE) {
            enabled = true; // oval or ring
          }
        } catch (Exception e) {
          // no big deal; let's carry on...
        }
      }
    } catch (Throwable ignored) {
    }
  }
}
