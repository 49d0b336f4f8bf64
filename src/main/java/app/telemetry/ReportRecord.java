/*
 * Abstract model for a report with version code, carrier name, cell id, an extras map, label,
 * network type, signal level and creation date. Its Gson adapter is the one nested in
 * SurveyResponseReport2.
 */
package app.telemetry;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.util.Date;
import java.util.Map;

public abstract class ReportRecord extends ModelBase {

  public static TypeAdapter<ReportRecord> typeAdapter(Gson gson) {
    return new SurveyResponseReport2.SurveyResponseReportAdapter(gson);
  }

  public abstract int getVersionCode();

  public abstract String getCarrierName();

  /**
   * Boxed, so it may be null, unlike the primitive version code and signal level.
   */
  public abstract Integer getCellId();

  public abstract Map getExtras();

  public abstract String getLabel2();

  public abstract String getNetworkType();

  public abstract int getSignalLevel();

  public abstract Date getCreatedAt();
}
