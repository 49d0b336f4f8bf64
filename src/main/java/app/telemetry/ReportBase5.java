package app.telemetry;

/**
 * Declares no members; subclasses inherit nothing from it.
 */
public abstract class ReportBase5 {
}
