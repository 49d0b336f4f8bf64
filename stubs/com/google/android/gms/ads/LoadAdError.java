// Stand-in for Google Mobile Ads' LoadAdError (play-services-ads, not served here).
package com.google.android.gms.ads;

/** Why no ad was loaded. */
public final class LoadAdError {
  private final int code;
  private final String message;

  public LoadAdError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getCode() {
    return code;
  }

  public String getMessage() {
    return message;
  }
}
