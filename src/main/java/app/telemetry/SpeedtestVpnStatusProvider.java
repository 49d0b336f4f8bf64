/*
 * Interface with an initialize call and a boolean isInitialized query.
 */
package app.telemetry;

public interface SpeedtestVpnStatusProvider {
    void initialize();

    boolean isInitialized();
}
