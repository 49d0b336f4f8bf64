package app.telemetry;

/**
 * Combines ReadingSource and Initializable2 and adds no methods of its own.
 */
public interface CellularReportable extends ReadingSource, Initializable2 {
}
