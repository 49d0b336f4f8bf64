/*
 * Declares an empty abstract class with no fields or methods.
 */
package app.telemetry;

public abstract class Marker {
}
