/*
 * Implements the provider with no work: initialize does nothing, and isInitialized always reports
 * false.
 */
package app.telemetry;

public final class NoOpInitializer implements SpeedtestVpnStatusProvider {

    @Override
    public boolean isInitialized() {
        return false;
    }

    @Override
    public void initialize() {
    }
}
