/*
 * Fills ColorSample fields from a drawable whose class declares getColor, getFullBorderRadius,
 * getFullBorderWidth and getBorderColor(int), each looked up by name through reflection. Steps run
 * in order, and the first missing method or failure ends extraction, keeping the fields set so
 * far.
 */
package com.lanvotro.instrument.internal;

import android.graphics.drawable.Drawable;

import java.lang.reflect.Method;

final class ReflectedDrawableAttributes extends ColorSample {

  ReflectedDrawableAttributes(Drawable drawable) {
    try {

      Class<?> wrapperClz = drawable.getClass();

      // getDeclaredMethod finds only methods declared on the drawable's exact class, not inherited
      // ones.
      Method getColorMethod = wrapperClz.getDeclaredMethod("getColor");

      Object colorObject = getColorMethod.invoke(drawable);

      if (colorObject instanceof Integer) {
        color = (int) colorObject;
      }

      Method getFB = wrapperClz.getDeclaredMethod("getFullBorderRadius");
      getFB.setAccessible(true);
      Object radius = getFB.invoke(drawable);
      if (radius != null) {
        // Only a positive Float radius is used, and it is truncated to an int.
        if (StringUtils.isPositiveFloat(radius)) {
          brightness = ((Float) radius).intValue();
        }
      }

      Method mBorderWidth = wrapperClz.getDeclaredMethod("getFullBorderWidth");

      mBorderWidth.setAccessible(true);
      Object width = mBorderWidth.invoke(drawable);

      if (width != null) {
        if (StringUtils.isPositiveFloat(width)) {
          // e.g. a width of 0.5 truncates to 0 and becomes 1.
          bandwidth = ((Float) width).intValue();
          // a width that truncates to 0 means use 1px
          if (bandwidth == 0) {
            bandwidth = 1;
          }
        }
      }

      if (bandwidth > 0) {
        Method borderColorMethod = wrapperClz.getDeclaredMethod("getBorderColor", int.class);
        borderColorMethod.setAccessible(true);

        // The border colour is requested with argument 0, and only an Integer result is stored in
        // mode.
        Object resultObject = borderColorMethod.invoke(drawable, 0);

        if (resultObject instanceof Integer) {
          mode = (int) resultObject;
        }
      }
    } catch (Throwable ignored) {
    }
  }
}
