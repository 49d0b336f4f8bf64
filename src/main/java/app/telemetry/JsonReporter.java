/*
 * Declares the lifecycle and JSON-report callbacks that a report item must provide.
 */
package app.telemetry;

import org.json.JSONObject;

public interface JsonReporter extends ReportItem {

    void start();

    void onComplete();

    void onReport(JSONObject json);

    void delete();
}
