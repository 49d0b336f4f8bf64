package app.telemetry

/**
 * Declares no members or body of its own beyond ReportMarkerInterface2.
 */
class TransportTypeProvider : ReportMarkerInterface2
