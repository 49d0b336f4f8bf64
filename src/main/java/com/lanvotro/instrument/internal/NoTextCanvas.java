/*
 * A Canvas that drops text drawing and keeps all other drawing inherited from Canvas. A view drawn
 * into it therefore renders its backgrounds, shapes and images without the text. Each override
 * covers one drawText, drawTextOnPath or drawTextRun overload, and all of them are final and
 * empty.
 */
package com.lanvotro.instrument.internal;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.text.MeasuredText;

import androidx.annotation.NonNull;

/**
 * Only the overloads overridden here are suppressed; any Canvas text method not listed below still
 * draws.
 */
public final class NoTextCanvas extends Canvas {
  @Override
  public final void drawText(@NonNull char[] chars, int index, int count, float x, float y,
                             @NonNull Paint paint) {
    // no-op
  }

  @Override
  public final void drawText(@NonNull String text, int start, int end, float x, float y,
                             @NonNull Paint paint) {
    // no-op
  }

  @Override
  public final void drawText(@NonNull String text, float x, float y, @NonNull Paint paint) {
    // no-op
  }

  @Override
  public final void drawText(@NonNull CharSequence text, int index, int count, float x, float y,
                             @NonNull Paint paint) {
    // no-op
  }

  @Override
  public final void drawTextOnPath(@NonNull char[] chars, int index, int count,
                                   @NonNull Path path, float hOffset, float vOffset,
                                   @NonNull Paint paint) {
    // no-op
  }

  @Override
  public final void drawTextOnPath(@NonNull String text, @NonNull Path path, float hOffset,
                                   float vOffset, @NonNull Paint paint) {
    // no-op
  }

  /**
   * This overload takes android.graphics.text.MeasuredText, which the platform added in API 29.
   */
  @Override
  public final void drawTextRun(@NonNull MeasuredText text, int start, int end, int contextStart,
                                int contextEnd, float x, float y, boolean isRtl,
                                @NonNull Paint paint) {
    // no-op
  }

  @Override
  public final void drawTextRun(@NonNull char[] text, int start, int end, int contextStart,
                                int contextEnd, float x, float y, boolean isRtl,
                                @NonNull Paint paint) {
    // no-op
  }

  @Override
  public final void drawTextRun(@NonNull CharSequence text, int start, int end, int contextStart,
                                int contextEnd, float x, float y, boolean isRtl,
                                @NonNull Paint paint) {
    // no-op
  }
}
