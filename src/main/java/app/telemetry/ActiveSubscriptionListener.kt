package app.telemetry

import timber.log.Timber

class ActiveSubscriptionListener(
    private val owner: ActiveSubscriptionRecorder,
) : (StageEventData) -> Unit {
    override fun invoke(entry: StageEventData) {
        // Failures are logged, not rethrown, so the event source never sees them.
        try {
            owner.recordSubscriptionChange(entry)
        } catch (e: Exception) {
            Timber.e(e, "Error handling active subscription change")
        }
    }
}
