package app.telemetry

class StateStore(initialState: () -> ConnectionState) {
    val stateSubject: BehaviorSubject<ConnectionState> = BehaviorSubject.create()
    val actionSubject: PublishSubject<ConnectionChange> = PublishSubject.create()

    init {
        // folds every change into the current state and publishes distinct states
        actionSubject
                .scan(initialState()) { state: ConnectionState, actions: ConnectionChange -> reduce(state, actions) }
                .distinctUntilChanged()
                .subscribe(stateSubject)
    }

    companion object {
        /**
         * The previous state is ignored; each change fully replaces connectivity and telephony.
         */
        fun reduce(state: ConnectionState, actions: ConnectionChange): ConnectionState {
            return ConnectionState(
                    connectivity = actions.connectivity,
                    telephony = actions.telephony
            )
        }
    }
}
