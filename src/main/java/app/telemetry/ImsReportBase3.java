/*
 * Declares an empty abstract class with no state or behaviour.
 */
package app.telemetry;

public abstract class ImsReportBase3 {
}
