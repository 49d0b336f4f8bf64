package app.telemetry

/**
 * Forwards each value to the owner's subject.
 */
internal class OnNextForwarder(
    val owner: LocationPermissionMonitor
) : Function1<SharedInstances, Unit> {
    override fun invoke(value: SharedInstances) {
        // Every value is pushed straight to owner.locationPermissionSubject, with no filtering or deduplication.
        owner.locationPermissionSubject.onNext(value)
    }
}
