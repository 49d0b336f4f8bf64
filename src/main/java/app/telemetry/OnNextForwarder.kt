package app.telemetry

/**
 * Forwards each value to the owner's subject.
 */
internal class OnNextForwarder(
    val owner: SharedInstancesPublisher
) : Function1<SharedInstances, Unit> {
    override fun invoke(value: SharedInstances) {
        // Every value is pushed straight to owner.subject, with no filtering or deduplication.
        owner.subject.onNext(value)
    }
}
