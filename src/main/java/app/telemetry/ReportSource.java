/*
 * Declares an empty abstract base class with no state or methods.
 */
package app.telemetry;

public abstract class ReportSource {

}
