package app.telemetry;

public final class DefaultSingleton extends AbstractMarker2 {
    /**
     * Shared instance created at class load; the class declares nothing else.
     */
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}
