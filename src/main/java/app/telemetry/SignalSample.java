/*
 * Empty abstract base class with no fields or methods.
 */
package app.telemetry;

public abstract class SignalSample {
}
