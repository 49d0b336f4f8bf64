/*
 * Lists three call states as enum constants: ringing, off-hook and idle.
 */
package app.telemetry;

public enum CallState {
    RINGING,
    OFFHOOK,
    IDLE
}
