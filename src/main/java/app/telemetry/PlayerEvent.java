/*
 * Declares nine player event constants, named in lower camel case.
 */
package app.telemetry;

/**
 * Player Event Type.
 */
public enum PlayerEvent {
    cancel,
    complete,
    failure,
    firstFrame,
    preplayBuffer,
    renditionShift,
    resume,
    stalling,
    start
}
