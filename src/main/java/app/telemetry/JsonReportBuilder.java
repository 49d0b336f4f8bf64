/*
 * A one-shot build step: handle moves state from BUILDING to SUCCESS and then notifies the
 * listener, and toJson returns the report field.
 */
package app.telemetry;

import org.json.JSONObject;

public class JsonReportBuilder implements JsonConvertible {

    static final int BUILDING = 0;
    static final int SUCCESS = 2;
    final JSONObject report;
    /**
     * Current build state; a report can only be built once.
     */
    private int state;

    public JsonReportBuilder() {
        state = BUILDING;
        this.report = null;
    }

    @Override
    public void handle(BuildResultListener listener) {
        // A second handle call throws even if the listener was null; because state changes before
        // the listener runs, calling handle from inside the listener also throws.
        if (state != BUILDING) {
            throw new IllegalStateException("Can't build in state " + state);
        }

        state = SUCCESS;
        if (listener != null) {
            listener.onBuilt(JsonReportBuilder.this);
        }
    }

    @Override
    public JSONObject toJson() {
        return report;
    }
}
