/*
 * Empty abstract marker type; it declares no members.
 */
package app.telemetry;

public abstract class SignalRecord {
}
