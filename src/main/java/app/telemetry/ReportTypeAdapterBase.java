/*
 * Abstract model exposing a code, a label and five report parts. A static factory returns a
 * RootReport.RootReportAdapter built with the given Gson.
 */
package app.telemetry;

public abstract class ReportTypeAdapterBase extends ModelBase {
  public abstract int getCode();

  public abstract String getLabel3();

  public abstract TypeAdapterHolder getStatus();

  public abstract AppReport getSnapshot();

  public abstract DeviceInfoReport getCarrier();

  public abstract ReportJsonAdapter getEnvironment();

  public abstract ServiceAccountBase getMetrics();

  public static com.google.gson.TypeAdapter createTypeAdapterFactory(com.google.gson.Gson gson) {
    return new RootReport.RootReportAdapter(gson);
  }
}
