package app.telemetry;

/**
 * Declares an empty abstract class with no fields or methods.
 */
public abstract class Tracker {
}
