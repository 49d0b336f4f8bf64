// Stand-in for Google Ad Manager's AdManagerAdView (play-services-ads, not served here; an ad service
// is not rebuilt): it shows no ad, and each request ends, on the main looper, in "no fill".
package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.widget.FrameLayout;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;

public class AdManagerAdView extends FrameLayout {
  public static final int ERROR_CODE_NO_FILL = 3;

  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdManagerAdView(Context context) {
    super(context);
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public void loadAd(AdManagerAdRequest request) {
    post(() -> {
      if (adListener != null) {
        adListener.onAdFailedToLoad(new LoadAdError(ERROR_CODE_NO_FILL, "No ad for " + adUnitId));
      }
    });
  }

  public void destroy() {
    adListener = null;
  }
}
