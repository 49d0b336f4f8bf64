/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.telemetry;

public abstract class AbstractAdapterBase {
}
