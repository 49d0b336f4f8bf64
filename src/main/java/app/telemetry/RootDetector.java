package app.telemetry;

/**
 * Single-method contract; each implementation decides what counts as rooted.
 */
public interface RootDetector {

    public boolean isRooted();

}
