/*
 * Passes each active subscription change to ActiveSubscriptionRecorder.recordSubscriptionChange
 * with the owning recorder, logging any Exception through Timber instead of rethrowing it.
 */
package app.telemetry

import timber.log.Timber

class ActiveSubscriptionListener(
    private val owner: ActiveSubscriptionRecorder,
) : (ActiveSubscriptionChange) -> Unit {
    override fun invoke(entry: ActiveSubscriptionChange) {
        try {
            ActiveSubscriptionRecorder.recordSubscriptionChange(owner, entry)
        } catch (e: Exception) {
            Timber.e(e, "Error handling active subscription change")
        }
    }
}
