/*
 * Declares a single initialize hook for a setup step after construction.
 */
package app.telemetry;

public interface Initializable {
    void initialize();
}
