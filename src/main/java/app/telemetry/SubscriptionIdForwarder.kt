/*
 * Wraps each subscription id it is called with in an ActiveSubscriptionChange and emits it on the
 * owner's subject.
 */
package app.telemetry

class SubscriptionIdForwarder(private val owner: ActiveSubscriptionMonitorImpl) : (Int) -> Unit {
    override fun invoke(subId: Int) {
        owner.subscriptionChangeSubject.onNext(ActiveSubscriptionChange(subId))
    }
}
