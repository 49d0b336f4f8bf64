package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.analytics.AnalyticsListener

import kotlin.math.absoluteValue

/**
 * ExoPlayer analytics listener bound to one VideoPlayer. On a video size change it logs the size,
 * looks up the player's rendition for that size and, if one is found, sends a
 * PlayerRenditionChange to the player's listener. On a playback error it logs the error and stores
 * it on the player as an ExoPlaybackException, wrapping any other type.
 */
class VideoPlayerListener(private val player: VideoPlayer) : AnalyticsListener {
    override fun onVideoSizeChanged(
        eventTime: AnalyticsListener.EventTime,
        width: Int,
        height: Int,
        unappliedRotationDegrees: Int,
        pixelWidthHeightRatio: Float
    ) {
        val logger = player.logger
        logger.log("VideoPlayer: Exo Player onVideoSizeChanged width=${width} height=${height}",
            LogLevel.DEBUG)
        // The first two lookups try the reported sizes in both Resolution argument orders, so a
        // key stored either way matches exactly.
        val resolution = Resolution(height, width)
        val renditions = player.renditions
        // Exact match first, then the swapped orientation, then the key with the closest pixel count
        val matchingRendition = renditions.renditionsByKey[resolution]
            ?: renditions.renditionsByKey[Resolution(width, height)]
            ?: renditions.renditionsByKey.keys.let {
                // An empty map yields null, which makes the final lookup null and the method
                // return without an event.
                if (it.isEmpty()) {
                    null
                } else {
                    // Keeps the key whose pixel count is nearest the reported area; for a 1000x700
                    // frame (700000 px), keys 1280x720 (921600) and 854x480 (409920) differ by
                    // 221600 and 290080, so 1280x720 wins. On a tie the earlier key stays.
                    it.fold(it.first()) { m, k ->
                        val closest = if ((m.widthPx * m.heightPx - width * height).absoluteValue >
                            ((k.widthPx * k.heightPx - resolution.widthPx * resolution.heightPx).absoluteValue)) {
                            k
                        } else {
                            m
                        }
                        closest
                    }
                }
            }.let {
                renditions.renditionsByKey[it]
            }

        if (matchingRendition == null) {
            return
        }

        logger.log("VideoPlayer: Exo Player onVideoSizeChanged closest match: $matchingRendition",
            LogLevel.DEBUG)

        player.listener?.onEvent(
            PlayerRenditionChange(matchingRendition)
        )
    }

    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        player.logger.log("VideoPlayer: Exo Player onPlayerError error=${error}", LogLevel.DEBUG)
        // Other error types are wrapped as unexpected, keeping the message, cause and error code.
        player.exoPlaybackException = when (error) {
            is ExoPlaybackException -> error
            else -> ExoPlaybackException.createForUnexpected(
                RuntimeException(error.message, error.cause), error.errorCode,
            )
        }
    }
}
