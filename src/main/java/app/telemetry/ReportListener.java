package app.telemetry;

/**
 * Declares no methods, so no member uses the type parameter T.
 */
public interface ReportListener<T> {

}
