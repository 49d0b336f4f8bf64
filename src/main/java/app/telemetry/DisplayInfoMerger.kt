/*
 * Merges per-slot display-info snapshots into the collector's event list, adding a
 * TelephonyDisplayInfoEvent for each map entry not yet recorded. The duplicate check and the add
 * both run while holding the collector's monitor, so two merges on the same collector cannot
 * interleave them.
 */
package app.telemetry

internal class DisplayInfoMerger(
    private val collector: MonitoredItemList
): (Map<Int, TelephonyDisplayData>)->Unit {

    override fun invoke(entry: Map<Int, TelephonyDisplayData>) {

        @Suppress("KotlinConstantConditions")
        synchronized(collector) {
            // Map keys are slot ids. A duplicate must match on both slot and elapsed realtime, so
            // slot 1 at 5000 ms is skipped only if slot 1 at 5000 ms is already present.
            for (displayInfo in entry) {
                // is this an info we already have captured?
                if (collector.events.any { telephony ->
                    (telephony.realtimeMillis == displayInfo.value.elapsedRealtime && telephony.getData().sim == displayInfo.key)
                }) {
                    continue
                }
                collector.events.add(
                    TelephonyDisplayInfoEvent.fromDisplayInfo(
                        displayInfo.value.date,
                        displayInfo.value.elapsedRealtime,
                        displayInfo.key,
                        displayInfo.value.telephonyDisplayInfo
                    )
                )
            }
        }
    }
}
