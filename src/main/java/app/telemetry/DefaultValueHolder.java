package app.telemetry;

public final class DefaultValueHolder extends AbstractMarker2 {
    /**
     * Shared instance, created when the class loads.
     */
    public static final DefaultValueHolder instance = new DefaultValueHolder();
}
