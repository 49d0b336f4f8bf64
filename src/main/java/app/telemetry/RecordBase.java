/*
 * Empty abstract base declaring no fields or methods.
 */
package app.telemetry;

public abstract class RecordBase {
}
