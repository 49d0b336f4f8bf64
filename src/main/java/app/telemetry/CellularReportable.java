package app.telemetry;

/**
 * Combines ReadingSource and SpeedtestVpnStatusProvider and adds no methods of its own.
 */
public interface CellularReportable extends ReadingSource, SpeedtestVpnStatusProvider {
}
