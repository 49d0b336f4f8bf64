package app.telemetry

/**
 * Declares no members or body of its own beyond TransportTypeSource.
 */
class TransportTypeProvider : TransportTypeSource, ReportMarkerInterface2
