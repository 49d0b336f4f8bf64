/*
 * Contract for objects that render themselves as an org.json JSONObject and accept a
 * BuildResultListener.
 */
package app.telemetry;

import org.json.JSONObject;

public interface JsonConvertible {
    JSONObject toJson();
    void handle(BuildResultListener buildResultListener);
}
