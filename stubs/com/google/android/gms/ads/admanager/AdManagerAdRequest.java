// Stand-in for Google Ad Manager's AdManagerAdRequest (play-services-ads, not served here).
package com.google.android.gms.ads.admanager;

/** A request for an ad. */
public final class AdManagerAdRequest {
  public static final class Builder {
    public AdManagerAdRequest build() {
      return new AdManagerAdRequest();
    }
  }
}
