package app.telemetry;

/**
 * Gives each call a new random id.
 */
public final class NoOpReporter implements ConfigListener {
    @Override
    public String getAppGuid() {
        return java.util.UUID.randomUUID().toString();
    }
}
