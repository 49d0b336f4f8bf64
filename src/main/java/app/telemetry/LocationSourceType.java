package app.telemetry;

/**
 * Where a location update came from.
 */
public enum LocationSourceType {
    Gps,
    Passive,
}
