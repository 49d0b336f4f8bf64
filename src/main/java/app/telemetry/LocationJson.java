/*
 * Turns an Android Location into a JSONObject through JsonReportHelper, adding provider, age,
 * coordinates, optional altitude, speed, bearing and accuracy, and the mock flag. A null location
 * yields null rather than an object.
 */
package app.telemetry;

import android.location.Location;
import android.os.SystemClock;

import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class LocationJson extends ReportMarkerF {
    public final JsonReportHelper json;
    public final ReportDefaults timeSource;

    public LocationJson(ReportDefaults defaults, String modelMake) {
        this.json = new JsonReportHelper(modelMake);
        this.timeSource = defaults;
    }

    public JSONObject toJson(Location location) {
        if (location == null) {
            return null;
        }
        JSONObject jsonObject = this.json.newClassObject(location);
        this.json.putIfNotNull(jsonObject, "provider", location.getProvider());
        long elapsedRealtimeNanos = location.getElapsedRealtimeNanos();
        // Age in milliseconds is the current elapsed-realtime clock minus the fix time; for
        // example, a fix at 5,000,000,000 ns read at 8,000 ms gives 8000 − 5000 = 3000.
        this.json.putIfNotNull(jsonObject, "age", SystemClock.elapsedRealtime() - TimeUnit.NANOSECONDS.toMillis(elapsedRealtimeNanos));
        this.json.putIfNotNull(jsonObject, "latitude", location.getLatitude());
        this.json.putIfNotNull(jsonObject, "longitude", location.getLongitude());
        // Optional readings are added only when the Location reports having them, so an absent one
        // leaves no key rather than a zero.
        if (location.hasAltitude()) {
            this.json.putIfNotNull(jsonObject, "altitude", location.getAltitude());
        }
        if (location.hasSpeed()) {
            this.json.putIfNotNull(jsonObject, "speed", location.getSpeed());
        }
        if (location.hasBearing()) {
            this.json.putIfNotNull(jsonObject, "bearing", location.getBearing());
        }
        if (location.hasAccuracy()) {
            this.json.putIfNotNull(jsonObject, "accuracy", location.getAccuracy());
        }
        this.json.putIfNotNull(jsonObject, "fromMockProvider", location.isFromMockProvider());
        return jsonObject;
    }
}
