package app.telemetry

class StageCompletionChecker(
    private val tracker: SubscriptionDisplayInfoTracker
) : (Singletons) -> Unit {
    override fun invoke(signal: Singletons) {
        // Refreshes when stale or when a refresh is already pending.
        if (tracker.isStale() || tracker.refreshTrigger.isPending()) {
            tracker.refresh()
        }
    }
}
