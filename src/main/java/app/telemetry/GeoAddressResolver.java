/*
 * Adds a geocoded address to a JSON report in three calls that must run in order. readCoordinates
 * finds the JSON object at the configured key path in the report and stores its latitude and
 * longitude. resolveAddress, given Boolean.TRUE, geocodes those stored coordinates through the
 * data source. addAddressToResult, again only for TRUE, merges the address back into the report
 * under that path extended by "address". A null or FALSE flag skips a step.
 */
package app.telemetry;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GeoAddressResolver {
    private GeocodedAddress address;
    private final ValueProvider dataSource;
    private Double latitude;
    private Double longitude;
    private final List keys;

    public GeoAddressResolver(ValueProvider dataSource2, List keys2) {
        this.keys = keys2;
        this.dataSource = dataSource2;
    }

    private boolean parseCoordinates(JSONObject json) {
        OptionalResult longitude2 = JsonExtractor.getNestedValue(json, Number.class, "longitude");
        OptionalResult latitude2 = JsonExtractor.getNestedValue(json, Number.class, "latitude");
        // If either number is missing, false is returned and any coordinates stored by an earlier
        // call stay as they were.
        if (!longitude2.isSuccess() || !latitude2.isSuccess()) {
            return false;
        }
        this.latitude = Double.valueOf(((Number) latitude2.value).doubleValue());
        this.longitude = Double.valueOf(((Number) longitude2.value).doubleValue());
        return true;
    }

    public void addAddressToResult(Boolean available, JsonReporter result) {
        if (ObjectUtils.equalsNullSafe(Boolean.TRUE, available)) {
            // The key path is copied so that appending "address" leaves the configured keys
            // untouched; for example, keys ["location"] become ["location", "address"].
            ArrayList<String> keyList = new ArrayList<>(this.keys);
            keyList.add("address");
            JSONObject json = JsonUtils2.toJsonObject(this.address);
            JsonReportBuilder2 builder = new JsonReportBuilder2(result.toJson());
            JSONObject addressJson = JsonReportBuilder2.toJson(json, (String[]) keyList.toArray(new String[keyList.size()]));
            builder.merge(addressJson);
            result.onReport(builder.build());
        }
    }

    public boolean readCoordinates(JsonReporter result) {
        return parseCoordinates((JSONObject) JsonExtractor.getNestedValue(result.toJson(), JSONObject.class, (String[]) this.keys.toArray(new String[this.keys.size()])).value);
    }

    public boolean resolveAddress(Boolean available) {
        if (!ObjectUtils.equalsNullSafe(Boolean.TRUE, available)) {
            return false;
        }
        this.address = GeocodedAddress.fromLocation(this.dataSource, this.latitude, this.longitude);
        return true;
    }
}
