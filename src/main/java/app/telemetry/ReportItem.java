/*
 * A report item with an id and a numeric type that can render itself as a JSONObject.
 */
package app.telemetry;

import org.json.JSONObject;

public interface ReportItem {
    public String getId();
    public int getType();
    public JSONObject toJson();
}
