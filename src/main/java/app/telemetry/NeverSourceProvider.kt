package app.telemetry

import io.reactivex.p

class NeverSourceProvider : ReactiveInitializer {
    override fun observe(): p<ConfigBase> {
        // emits nothing and never terminates
        val neverObservable = p.K<ConfigBase>()
        return neverObservable
    }

    /**
     * Empty. observe() returns the never-emitting source whether or not this runs.
     */
    override fun initialize() {
    }
}
