package app.telemetry

import io.reactivex.observers.DisposableObserver
import timber.log.Timber

/**
 * An observer that handles only the items: a stream's end is ignored and its error logged.
 */
abstract class ObservableBase<T> : DisposableObserver<T>() {
    override fun onError(e: Throwable) {
        Timber.e(e)
    }

    override fun onComplete() {
    }
}
