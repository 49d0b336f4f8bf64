/*
 * Seven named error reasons; each ordinal follows the declaration order.
 */
package app.telemetry;

public enum ErrorReason {
    invalidConfig,
    playerError,
    userCancel,
    userBackground,
    startTimeout,
    timeout,
    unknown
}
