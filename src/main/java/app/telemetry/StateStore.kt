package app.telemetry

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

class StateStore(initialState: () -> ConnectionState) {
    val state: Observable<ConnectionState> get() = stateSubject
    val stateSubject: BehaviorSubject<ConnectionState> = BehaviorSubject.create()
    val actionSubject: PublishSubject<ResultPair> = PublishSubject.create()

    init {
        // folds every change into the current state and publishes distinct states
        actionSubject
                .scan(initialState()) { state: ConnectionState, actions: ResultPair -> reduce(state, actions) }
                .distinctUntilChanged()
                .subscribe(stateSubject)
    }

    fun publishState(action: ResultPair) = actionSubject.onNext(action)

    companion object {
        /**
         * The previous state is ignored; each change fully replaces the network and the VPN.
         */
        fun reduce(state: ConnectionState, actions: ResultPair): ConnectionState {
            return ConnectionState(
                    network = actions.first,
                    vpn = actions.second
            )
        }
    }
}
