/*
 * Marker interface that declares no methods for implementers to provide.
 */
package app.telemetry;

public interface PolicyListener {
}
