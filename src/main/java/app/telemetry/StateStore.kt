package app.telemetry

class StateStore(initialState: () -> ConnectionState) {
    val stateSubject: io.reactivex.subjects.a<ConnectionState> = io.reactivex.subjects.a.d0()
    val actionSubject: io.reactivex.subjects.c<ConnectionChange> = io.reactivex.subjects.c.d0()

    init {
        // folds every change into the current state and publishes distinct states
        actionSubject
                .N(initialState()) { state: ConnectionState, actions: ConnectionChange -> reduce(state, actions) }
                .l()
                .a(stateSubject)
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
