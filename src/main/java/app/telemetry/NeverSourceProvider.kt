/*
 * ReactiveInitializer whose event stream stays silent forever and whose initialize step has no
 * effect.
 */
package app.telemetry

import io.reactivex.Observable

class NeverSourceProvider : ReactiveInitializer {
    override fun observe(): Observable<VideoTestEngineListenerEvent> {
        // emits nothing and never terminates
        return Observable.never<VideoTestEngineListenerEvent>()
    }

    override fun initialize() {
    }
}
