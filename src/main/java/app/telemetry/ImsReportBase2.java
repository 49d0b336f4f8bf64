/*
 * Declares an empty abstract base class with no members.
 */
package app.telemetry;

public abstract class ImsReportBase2 {
}
