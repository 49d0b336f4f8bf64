package app.telemetry;

public final class BatteryReportHolder {
    /**
     * Each holder gets its own JsonReportHelper, named "BatteryReport".
     */
    public final JsonReportHelper reporter = new JsonReportHelper("BatteryReport");
}
