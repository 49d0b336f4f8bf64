/*
 * Declares three phases whose ordinals 0, 1 and 2 follow declaration order.
 */
package app.telemetry;

public enum ConnectionPhase {
    CONFIGURING, STAGES, COMPLETE
}
