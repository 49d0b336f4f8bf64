package app.telemetry;

/**
 * The Android ID data source as the SDK module provides it (DefaultSource).
 */
public interface ConfigMarker extends Source {}
