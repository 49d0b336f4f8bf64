package app.telemetry

/**
 * Written from its caller (ServiceStateRecorder): an observer that hands each item to a function.
 */
class SimpleObserver<T : Any>(private val onItem: (T) -> Unit) : ObservableBase<T>() {
    override fun onNext(t: T) = onItem(t)
}
