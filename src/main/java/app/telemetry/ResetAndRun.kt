package app.telemetry

/**
 * Resets the state's session state and performs the action
 */
internal class ResetAndRun(
    val holder: VideoSessionState,
    val action: PlayableStateErrorAction
) : Function0<Unit> {
    override fun invoke() {
        // Cleared before the action runs, so the action sees null session state.
        holder.sessionState = null
        action.invoke()
    }
}
