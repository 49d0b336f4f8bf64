/*
 * Declares an abstract class with no fields or methods, so subclasses inherit only the type.
 */
package app.telemetry;

public abstract class BaseReportMarker {
}
