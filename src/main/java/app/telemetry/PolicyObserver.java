package app.telemetry;

/**
 * Implementations receive a ForegroundTracker and a PolicyListener through these two calls.
 */
public interface PolicyObserver {
    void observeDependencies(ForegroundTracker foregroundTracker);

    void setPolicyListener(PolicyListener policyListener);
}
