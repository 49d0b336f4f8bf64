/*
 * Maps ExoPlayer playback states to the player's stage events. Ended and idle both call onIdle.
 * Buffering while starting or playing marks a stall. Ready moves a starting player to playing and
 * sends the first frame while ended is false. It then reports a resume after a stall and schedules
 * the ticker.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel

/** Turns player playback state changes into events for the [player]'s stage listener. */
class VideoPlayerStateListener(
  val player: VideoPlayer,
) : com.google.android.exoplayer2.Player.Listener {
  override fun onPlaybackStateChanged(playbackState: Int) {
    when (playbackState) {
      // Ended
      4 -> player.onIdle()

      // Idle
      1 -> player.onIdle()

      // Buffering
      2 -> {
        with(player) {
          if (state == PlayerStartingState.INSTANCE || state == PlayerPlayingState.instance) {
            logger.log("VideoPlayer: onBuffer (stalled)", LogLevel.DEBUG)
            // released is set before the event so that the next ready state reports PlayerResume.
            released = true

            if (state == PlayerPlayingState.instance) {
              listener?.onEvent(PlayerStall.DEFAULT) ?: return
            } else if (state == PlayerStartingState.INSTANCE) {
              listener?.onEvent(PlayerPreplayBuffer.INSTANCE) ?: return
            }
          }
        }
      }

      // Ready
      3 -> {
        with(player) {
          if (!ended && state == PlayerStartingState.INSTANCE) {
            state = PlayerPlayingState.instance
            logger.log("VideoPlayer: onFirstFrame", LogLevel.DEBUG)
            val sdkPlayer = sdkPlayer
            listener?.onEvent(
              PlayerFirstFrame(
                sdkPlayer?.videoHeight ?: 0,
                sdkPlayer?.videoWidth ?: 0,
              ),
            )
            ended = true
          }

          // Only a playing player goes on, so a ready state in any other state does nothing
          // further.
          if (state != PlayerPlayingState.instance) return
          logger.log("VideoPlayer: onPlaybackStateChanged (ready)", LogLevel.DEBUG)
          if (released) {
            listener?.onEvent(PlayerResume.INSTANCE)
          }
          released = false
          ticker.schedule()
        }
      }
    }
  }
}
