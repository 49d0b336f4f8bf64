package app.telemetry

import io.reactivex.Observable

class NeverSourceProvider : ReactiveInitializer {
    override fun observe(): Observable<ConfigBase> {
        // emits nothing and never terminates
        val neverObservable = Observable.never<ConfigBase>()
        return neverObservable
    }

    /**
     * Empty. observe() returns the never-emitting source whether or not this runs.
     */
    override fun initialize() {
    }
}
