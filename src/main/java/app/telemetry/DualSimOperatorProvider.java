/*
 * Declares a lookup for dual SIM presence and an alternate operator.
 */
package app.telemetry;

public interface DualSimOperatorProvider {
    boolean isDualSimDetected();

    SpeedTestSimOperator getAlternateOperator(SpeedTestSimOperator simOperator);
}
