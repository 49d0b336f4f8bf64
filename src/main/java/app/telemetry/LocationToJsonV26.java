package app.telemetry;

import android.location.Location;

import org.json.JSONObject;

/**
 * Adds the accuracy fields introduced in API 26 on top of the base JSON.
 */
public final class LocationToJsonV26 extends LocationJson {

  public LocationToJsonV26(ReportDefaults sdkContext) {
    super(sdkContext, "LocationToJsonV26");
  }

  @Override
  public final JSONObject toJson(Location location) {
    JSONObject json = super.toJson(location);
    // A null from the base mapping means no object to extend, so null is passed through.
    if (json == null) {
      return null;
    }
    // Each accuracy is written only when it and its base value are present, so no key appears without
    // its measurement.
    if (location.hasBearing() && location.hasBearingAccuracy()) {
      this.json.putIfNotNull(json, "bearingAccuracyDegrees", location.getBearingAccuracyDegrees());
    }
    if (location.hasSpeed() && location.hasSpeedAccuracy()) {
      this.json.putIfNotNull(json, "speedAccuracyMetersPerSecond",
              location.getSpeedAccuracyMetersPerSecond());
    }
    if (location.hasAltitude() && location.hasVerticalAccuracy()) {
      this.json.putIfNotNull(json, "verticalAccuracyMeters", location.getVerticalAccuracyMeters());
    }
    return json;
  }
}
