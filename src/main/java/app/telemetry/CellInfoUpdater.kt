/*
 * Turns a map of per-subscription service-state snapshots into recorded report events, adding one
 * per key unless a report with the same elapsed-realtime value and sim already exists.
 */
package app.telemetry

class CellInfoUpdater(
    private val recorder: ServiceStateRecorder
) : (Map<Int, ServiceStateData>) -> Unit {
    override fun invoke(entries: Map<Int, ServiceStateData>) {
        // Locking the recorder keeps the duplicate check and the add together for callers that
        // also lock it.
        synchronized(recorder) {
            for ((key, entry) in entries) {
                // Skip subscriptions that already have a report for this time.
                if (recorder.recordedReports.any {
                        it.realtimeMillis == entry.elapsedRealtime && it.data.sim == key
                    }) {
                    continue
                }
                val deviceMetrics: DeviceMetrics = recorder.serviceStateReportFactory.convert(entry.serviceState)
                recorder.recordedReports.add(
                    ServiceStateEvent.create(entry.date, entry.elapsedRealtime, key, deviceMetrics)
                )
            }
        }
    }
}
