/*
 * Holds one JsonReportHelper, created with the tag ScanResultToJson, in a public field.
 */
package app.telemetry;

public final class ScanResultJsonMapper {
    public final JsonReportHelper converter = new JsonReportHelper("ScanResultToJson");
}
