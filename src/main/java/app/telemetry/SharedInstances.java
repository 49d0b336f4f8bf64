/*
 * Exposes one shared EmptyMarker, created once at class initialization.
 */
package app.telemetry;

public abstract class SharedInstances {
    public static final EmptyMarker instance = new EmptyMarker();
}
