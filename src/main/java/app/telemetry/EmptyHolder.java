/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package app.telemetry;

public final class EmptyHolder {
}
