package app.telemetry

import io.reactivex.functions.Consumer

/**
 * Hands each item of a stream to [onNext]. Written from its caller, VideoTestControllerImpl, which
 * subscribes its handler functions through it.
 */
class OnNextConsumer<T>(private val onNext: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) {
        onNext(t)
    }
}
