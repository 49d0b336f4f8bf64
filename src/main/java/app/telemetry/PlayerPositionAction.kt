/*
 * Only while playing, sends the ExoPlayer position to the listener in seconds, e.g. 2500 ms
 * becomes 2.5; any null link sends nothing.
 */
package app.telemetry

class PlayerPositionAction(
    private val player: VideoPlayer
) : () -> Unit {
    override fun invoke() {
        if (player.state == PlayerPlayingState.instance) {
            player.sdkPlayer?.exoPlayer?.getCurrentPosition()?.let { position ->
                player.listener?.onEvent(PlayerOnTime(
                    position = position.toFloat() / 1000
                ))
            }
        }
    }
}
