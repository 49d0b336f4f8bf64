// Stand-in for Google Mobile Ads' AdSize (play-services-ads, not served here).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner size in density-independent pixels. */
public final class AdSize {
  public static final AdSize BANNER = new AdSize(320, 50);

  private final int width;
  private final int height;

  public AdSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  public int getHeightInPixels(Context context) {
    return Math.round(height * context.getResources().getDisplayMetrics().density);
  }
}
