/*
 * A Drawable that draws a live view into a canvas while holding the view weakly, with bounds set
 * from the view's size at construction. Subclasses override updateBounds and set cachedColor.
 * Alpha and colour filters are ignored, opacity is reported as unknown, and the intrinsic size
 * equals the bounds.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class ViewDrawable extends Drawable {

  /**
   * The reference is weak, so this drawable does not keep the view alive.
   */
  private final WeakReference<View> viewRef;

  protected int cachedColor;

  public void updateBounds(View view) {
    setBounds(0, 0, view.getWidth(), view.getHeight());
  }

  public static boolean isOverlay(@Nullable Drawable d) {
    return d instanceof OverlayDrawable;
  }

  public ViewDrawable(View view) {
    viewRef = new WeakReference<>(view);
    // This call is overridable from the constructor, so a subclass override runs before that
    // subclass's fields are initialised.
    updateBounds(view);
  }

  public final View getView() {
    return viewRef.get();
  }

  public final int getCachedColor() {
    return cachedColor;
  }

  @Override // Drawable
  public void draw(@NonNull Canvas canvas) {
    try {
      // only draw views that are still alive and have a non-empty size
      View view = viewRef.get();
      // Views with zero width or height are skipped, and any exception thrown by view.draw is
      // swallowed.
      if (view != null && view.getWidth() * view.getHeight() > 0) {
        view.draw(canvas);
      }
    } catch (Throwable ignored) {
    }
  }

  @Override // Drawable
  public void setAlpha(int alpha) {
  }

  @Override // Drawable
  public void setColorFilter(@Nullable ColorFilter colorFilter) {
  }

  @Override // Drawable
  public int getOpacity() {
    return PixelFormat.UNKNOWN;
  }

  @Override // Drawable
  public int getIntrinsicHeight() {
    // Intrinsic width and height mirror the bounds, so callers see the captured size of the view.
    return getBounds().height();
  }

  @Override // Drawable
  public int getIntrinsicWidth() {
    return getBounds().width();
  }
}
