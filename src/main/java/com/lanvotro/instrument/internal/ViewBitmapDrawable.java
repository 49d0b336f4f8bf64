/*
 * A ViewDrawable that also holds a weak reference to the bitmap in the view's "mBitmap" field,
 * read by reflection when ViewChecks accepts the view's class name. The bitmap's generation id
 * becomes cachedColor.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class ViewBitmapDrawable extends ViewDrawable {

  private WeakReference<Bitmap> bitmapRef;

  @Nullable
  public Bitmap getBitmap() {
    // Returns null when no bitmap was found or it has been garbage collected.
    return bitmapRef.get();
  }

  public ViewBitmapDrawable(View view) {
    super(view);

    try {
      if (ViewChecks.isBitmapViewClass(view.getClass().getSimpleName())) {
        Object b = ReflectionUtils.getField(view, "mBitmap");
        if (b instanceof Bitmap) {
          Bitmap bitmap = (Bitmap) b;
          // Recycled bitmaps are skipped, leaving cachedColor at 0.
          if (!bitmap.isRecycled()) {
            bitmapRef = new WeakReference<>(bitmap);
            cachedColor = bitmap.getGenerationId();
          }
        }
      }
    } catch (Throwable ignored) {
    }
    // Keeps bitmapRef non-null so getBitmap never needs to check it.
    if (bitmapRef == null) {
      bitmapRef = new WeakReference<>(null);
    }
  }
}
