package app.telemetry

class PlayerPositionAction(
    private val player: VideoPlayerImpl
) : () -> Unit {
    override fun invoke() {
        if (player.state == PlayingState) {
            // Divides by 1000 into seconds, e.g. 2500 gives 2.5. Nothing is sent unless playing.
            player.sdkPlayer?.exoPlayer?.w0()?.let { position ->
                player.listener?.onEvent(PlayerOnTime(
                    elapsedSeconds = position.toFloat() / 1000
                ))
            }
        }
    }
}
