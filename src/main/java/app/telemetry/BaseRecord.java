/*
 * Empty abstract base type with no fields or methods of its own.
 */
package app.telemetry;

public abstract class BaseRecord {
}
