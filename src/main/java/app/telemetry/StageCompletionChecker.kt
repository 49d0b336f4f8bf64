package app.telemetry

class StageCompletionChecker(
    private val tracker: SubscriptionDisplayInfoTracker
) : (Singletons) -> Unit {
    override fun invoke(signal: Singletons) {
        // Refreshes under the new permission model or when the phone-state permission is held.
        if (tracker.isNewPermissionModel() || tracker.permissionsChecker.hasPhoneStatePermission()) {
            tracker.refreshSubscriptions()
        }
    }
}
