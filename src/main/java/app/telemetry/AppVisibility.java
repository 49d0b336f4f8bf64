package app.telemetry;

/**
 * Whether the app is in the foreground or in the background.
 */
public enum AppVisibility {
    /**
     * Only two states exist; there is no value for unknown visibility.
     */
    FOREGROUND,
    BACKGROUND
}
