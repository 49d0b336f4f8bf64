package app.telemetry

/// Wraps a function in a subscriber
class FunctionSubscriber<T : Any>(private val fnOnNext: (T) -> Unit) : ObservableBase<T>() {
    /**
     * Only onNext is overridden; every item goes straight to the function.
     */
    override fun onNext(t: T) {
        fnOnNext(t)
    }
}
