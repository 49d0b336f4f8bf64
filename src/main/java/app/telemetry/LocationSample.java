/*
 * Mutable record of a location fix, stamped with the current time when constructed.
 */
package app.telemetry;

import java.util.Date;

public final class LocationSample {
  public int sourceType;
  public double latitude;
  public double longitude;
  public Date timestamp = null;

  public LocationSample(int type, double lat, double lng) {
    sourceType = type;
    latitude = lat;
    longitude = lng;
    // Overwrites the null initializer, so every constructed sample has a creation time.
    timestamp = new Date();
  }
}
