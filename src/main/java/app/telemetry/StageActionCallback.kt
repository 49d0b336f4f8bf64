/*
 * Ignores the singletons it receives and asks the monitor to refresh subscriptions.
 */
package app.telemetry

class StageActionCallback(val action: ServiceStateMonitor) : (Singletons) -> Unit {
    override fun invoke(singletons: Singletons) {
        action.refreshSubscriptions()
    }
}
