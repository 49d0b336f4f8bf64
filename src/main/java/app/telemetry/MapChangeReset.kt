package app.telemetry

/**
 * Makes [target] report its cellular subtype whenever a new map arrives.
 */
internal class MapChangeReset(
    private val target: TelephonyDisplayInfoTracker,
) : (Map<*, *>) -> Unit {
    /** Calls [TelephonyDisplayInfoTracker.reportCellularSubtype]; the map itself is ignored. */
    override fun invoke(map: Map<*, *>) {
        // Runs for every map, empty or not; its contents are never read.
        target.reportCellularSubtype()
    }
}
