/*
 * Holds a JsonReportHelper created with the tag InetAddressToJson for callers to use.
 */
package app.telemetry;

public final class InetAddressSerializer {

    public InetAddressSerializer()
    {
        this.jsonLogger = new JsonReportHelper("InetAddressToJson");
    }

    final public JsonReportHelper jsonLogger;

}
