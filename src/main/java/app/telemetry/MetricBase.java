/*
 * Empty abstract base type that declares no members of its own.
 */
package app.telemetry;

public abstract class MetricBase {
}
