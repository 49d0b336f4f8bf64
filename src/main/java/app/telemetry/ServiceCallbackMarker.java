/*
 * Empty interface that declares no methods of its own.
 */
package app.telemetry;

public interface ServiceCallbackMarker {
}
