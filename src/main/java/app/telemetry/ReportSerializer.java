/*
 * Declares one abstract conversion from a ReportFlag and DenyList into a JSONObject.
 */
package app.telemetry;

import com.dranenor.speedtestengine.reporting.DenyList;
import org.json.JSONObject;

public abstract class ReportSerializer {
    public abstract JSONObject toJson(ReportFlag json, DenyList reportConfiguration);
}
