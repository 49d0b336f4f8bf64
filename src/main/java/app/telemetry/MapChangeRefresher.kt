package app.telemetry

/**
 * Refreshes the cell subtype of [target] whenever a new map arrives.
 */
internal class MapChangeRefresher(
    private val target: ServiceStateNetworkMonitor,
) : (Map<*, *>) -> Unit {
    /** Calls [ServiceStateNetworkMonitor.updateCellSubtype]; the map itself is ignored. */
    override fun invoke(map: Map<*, *>) {
        // Runs for every map, empty or not; its contents are never read.
        target.updateCellSubtype()
    }
}
