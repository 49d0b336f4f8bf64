/*
 * Forwards size pairs to the monitor as CallDisconnectInfo, except on the first call, which only
 * sets started.
 */
package app.telemetry

internal class SizeChangeListener(
    private val connectionMonitor: CarrierImsMonitor
) : Function2<Int, Int, Unit> {
    override fun invoke(width: Int, height: Int) {
        if (connectionMonitor.started) {
            connectionMonitor.subject.onNext(CallDisconnectInfo(width, height))
        }
        connectionMonitor.started = true
    }
}
