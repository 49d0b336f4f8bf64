package app.telemetry;

/**
 * Hands out the id that a new call is known by.
 */
public interface ConfigListener {
    String getAppGuid();
}
