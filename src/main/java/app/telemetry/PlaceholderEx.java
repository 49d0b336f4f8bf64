/*
 * Empty abstract class with no fields, methods or behaviour.
 */
package app.telemetry;

public abstract class PlaceholderEx {}
