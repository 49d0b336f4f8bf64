package app.telemetry

class RegistrationChangeHandler(
    private val registrationState: ImsRegistrationManager
) : (Int, Int, String?) -> Unit {
    override fun invoke(code: Int, extraCode: Int, extraMessage: String?) {
        // The first change only marks the state; later changes are emitted
        if (registrationState.registered) {
            val call = ImsCall(code, extraCode, extraMessage)
            registrationState.eventSubject.onNext(call)
        }
        // This stays true afterwards, and nothing here resets it, so calls are skipped only once
        // per manager.
        registrationState.registered = true
    }
}
