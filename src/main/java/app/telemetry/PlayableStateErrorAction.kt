/*
 * Action that, when invoked, reports a Failure with a fixed not-playable message to its callback.
 */
package app.telemetry

class PlayableStateErrorAction(private val callback: PlayerResultHandler) : () -> Unit {
    override fun invoke() {
        callback(
            Failure(ErrorMessageException("VideoTestView is not in a playable state, check dimensions and visibility"))
        )
    }
}
