package app.telemetry

// Emits a state change signal whenever it is invoked.
class StageEventEmitter(
    private val source: StageEventSource
) : (ActiveSubscriptionChange?) -> Unit {
    /**
     * The change is ignored, so a null change still emits.
     */
    override fun invoke(change: ActiveSubscriptionChange?) {
        source.stateChangeSubject.onNext(Singletons.INSTANCE)
    }
}
