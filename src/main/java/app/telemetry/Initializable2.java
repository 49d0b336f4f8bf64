package app.telemetry;

/**
 * Pairs initialize() with isInitialized() so callers can check the state before running it.
 */
public interface Initializable2 {
    void initialize();

    boolean isInitialized();
}
