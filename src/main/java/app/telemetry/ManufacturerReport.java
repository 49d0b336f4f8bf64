/*
 * Builds a JSON object describing the network snapshot held in the source's RadioStateReceiver.
 * The snapshot appears as a one-element connectivityChange array holding its age and its
 * NetworkInfo serialized by NetworkInfoSerializer. toJson returns null when there is no receiver
 * or no snapshot, so callers must handle a missing object.
 */
package app.telemetry;

import org.json.JSONArray;
import org.json.JSONObject;

public class ManufacturerReport {

    private final ContextualProvider source;
    private final JsonReportHelper jsonBuilder;

    public ManufacturerReport(ContextualProvider source) {
        this.source = source;
        jsonBuilder = new JsonReportHelper("ManufacturerReport");
    }

    /**
     * Returns null rather than an empty array when the resolver or its lastNetworkState is absent;
     * toJson relies on that null to skip the whole object.
     */
    private JSONArray buildConnectivityChanges() {
        JSONArray connectivityChanges = null;
        RadioStateReceiver resolver = source.resolver;
        NetworkSnapshot state = (resolver != null) ? resolver.lastNetworkState : null;

        if (state != null) {
            connectivityChanges = new JSONArray();
            JsonReportHelper connectivityChange = new JsonReportHelper("SamsungConnectivityChangeEventToJson");
            JSONObject json = connectivityChange.newJsonObject();
            // age is filled from the snapshot's timestamp field as is; no difference from the
            // current time is computed here.
            connectivityChange.putValue(json, "age", state.timestamp);
            connectivityChange.putValue(
                    json,
                    "networkInfo",
                    new NetworkInfoSerializer().toJson(state.networkInfo)
            );
            connectivityChanges.put(json);
        }

        return connectivityChanges;
    }

    public JSONObject toJson() {
        JSONArray connectivityChanges = buildConnectivityChanges();
        JSONObject json = null;

        if (connectivityChanges != null) {
            json = jsonBuilder.newJsonObject();
            jsonBuilder.putValue(json, "connectivityChange", connectivityChanges);
        }

        return json;
    }
}
