/*
 * Holds one JsonReportHelper created with the label "LinkAddressToJson".
 */
package app.telemetry;

public final class LinkAddressJsonHolder {
  public final JsonReportHelper linkAddressJson = new JsonReportHelper("LinkAddressToJson");
}
