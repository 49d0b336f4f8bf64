/*
 * Empty abstract base class that declares no members.
 */
package app.telemetry;

public abstract class TelemetryBase {
}
