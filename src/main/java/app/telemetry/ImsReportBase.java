package app.telemetry;

/**
 * Declares no members; subclasses inherit only the type.
 */
public abstract class ImsReportBase {

}
