/*
 * Empty final class with no members; it cannot be subclassed.
 */
package app.telemetry;

public final class PlaceholderEt {}
