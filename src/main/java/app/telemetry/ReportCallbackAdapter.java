/*
 * Build callback that merges a finished sub-report's JSON into the parent builder under the given
 * field names, then detaches that sub-builder from it.
 */
package app.telemetry;

public class ReportCallbackAdapter implements JsonChainBuilder.BuildCallback {
    private final JsonChainBuilder store;
    private final String[] fields;

    public ReportCallbackAdapter(JsonChainBuilder source, String... fields) {
        this.store = source;
        this.fields = fields;
    }

    public void handleResult(JsonConvertible asReport) {
        store.mergeJson(asReport.toJson(), fields);
        store.removeSubBuilder(asReport);
    }

    @Override
    public void onBuilt(Object obj) {
        JsonConvertible asReport = (JsonConvertible) obj;
        handleResult(asReport);
    }
}
