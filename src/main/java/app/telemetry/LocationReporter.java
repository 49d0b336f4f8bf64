/*
 * Produces a JSON object whose "lastKnownLocations" array gathers device locations from two
 * sources. One source scans the LocationManager's enabled providers on the RxJava io scheduler;
 * the other takes a single location from the mapper, if one is present. buildReport subscribes to
 * both and merges their objects into one, with array merging turned on.
 */
package app.telemetry;

import android.location.Location;
import android.location.LocationManager;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Builds a JSON report of the last known device locations.
 *
 * @see LocationJsonMapper#fetchLocation
 */
public class LocationReporter {

    public LocationReporter(LocationManager locationManager, LocationJsonMapper signalSource,
                      PermissionChecker deviceInfo) {
        this.locationManager = locationManager;
        this.signalSource    = signalSource;
        this.deviceInfo      = deviceInfo;

        // Logger labelled "LocationReport"; buildSnapshot reaches it through getLogger.
        logger = new JsonReportHelper("LocationReport");
    }

    public io.reactivex.Single buildReport() {
        // reduce starts from an empty JSONObject and folds in each result as it arrives, so the
        // order depends on which source finishes first, not on the order written here.
        return fetchLastLocation()
                .mergeWith(buildSnapshot())
                .reduce(new JSONObject(), (merged, next) -> JsonReportBuilder2.from((JSONObject) merged)
                        .setMergeMode(JsonReportBuilder2.MergeMode.MERGE_ARRAYS)
                        .merge((JSONObject) next)
                        .build());
    }

    public io.reactivex.Single buildSnapshot() {
        return signalSource
                .fetchLocation()
                .map(result -> {
                    Optional optionalLocation = (Optional) result;
                    // An absent location yields an empty object, not a key holding an empty array.
                    if (optionalLocation.hasValue()) {

                        JSONArray locations = new JSONArray();

                        JsonReportHelper log = getLogger(this);

                        // Throws NullPointerException if the present value is itself null, before
                        // it is written at index 0.
                        optionalLocation.value.getClass();
                        log.putArrayItem(locations, 0, optionalLocation.value);

                        return JsonReportBuilder2.toJson(locations, "lastKnownLocations");
                    } else {
                        return new JSONObject();
                    }
                });
    }

    private io.reactivex.Single fetchLastLocation() {
        // The provider scan runs anew on each subscription, on the io scheduler rather than on the
        // subscriber's thread.
        return io.reactivex.Single.create(s -> s.onSuccess(collectLastKnownLocations()))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());
    }

    public LocationManagerToJson createLocationReport() {
        return new LocationManagerToJson(deviceInfo);
    }

    public JSONObject collectLastKnownLocations() {
        LocationManagerToJson report = createLocationReport();
        LocationManager locationManager = this.locationManager;
        JSONObject result = new JSONObject();
        JsonReportHelper reportLogger = report.converter;
        JSONArray locations = new JSONArray();
        List<String> providers = locationManager.getProviders(true);
        // A null provider list or missing permission still returns an object with an empty
        // "lastKnownLocations" array.
        if (providers != null && report.locationManager.hasLocationPermission()) {
            for (String provider : providers) {
                // The "passive" provider is skipped; every other enabled provider adds one entry,
                // even when its last known location is null.
                if ("passive".equals(provider)) {
                    continue;
                }
                Location lastKnownLocation = locationManager.getLastKnownLocation(provider);
                ReportDefaults format = ReportDefaults.INSTANCE;
                // Below SDK 26 each entry uses LocationJson tagged "LocationToJsonV17"; from 26
                // on, LocationToJsonV26; a new converter is made per provider.
                locations.put((BuildVersion.sdkVersion < 26 ? new LocationJson(format, "LocationToJsonV17")
                        : new LocationToJsonV26(format)).toJson(lastKnownLocation));
            }
        }
        reportLogger.putValue(result, "lastKnownLocations", locations);
        return result;
    }

    public static JsonReportHelper getLogger(LocationReporter reporter) {
        return reporter.logger;
    }

    private final JsonReportHelper logger;
    private final LocationManager locationManager;
    private final LocationJsonMapper signalSource;
    private final PermissionChecker deviceInfo;
}
