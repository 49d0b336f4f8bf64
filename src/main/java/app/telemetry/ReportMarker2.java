package app.telemetry;

/** marker interface */
public interface ReportMarker2 {

}
