package app.telemetry;

/**
 * Implementations receive a ForegroundTracker and a Reporter2 listener through these two calls.
 */
public interface PolicyObserver {
    void observeDependencies(ForegroundTracker foregroundTracker);

    void setPolicyListener(Reporter2 reporter2);
}
