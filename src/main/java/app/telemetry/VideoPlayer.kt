/*
 * Tracks one video test playback: its state, any pending ExoPlayer error, and a ticker armed with
 * PlayerPositionAction and a 60 ms delay. onIdle cancels the ticker and tells the VideoStage
 * listener either that playback failed, with details built from the stored ExoPlaybackException,
 * or that it completed. stop either asks the SDK view to stop a playing player or goes idle
 * directly, then marks the player stopped. The state and event listeners created at construction
 * are given this instance.
 */
package app.telemetry

import com.dranenor.speedtest.sdk.model.LogLevel
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer
import com.dranenor.speedtest.videosdk.core.VideoTestPlayerView
import kotlinx.serialization.json.Json

class VideoPlayer(
    val playlist: String,
    renditionList: List<Rendition>,
    val ticker: DelayedTask,
    exceptionMixin: PlaybackAnalytics
) {
    companion object {
        /**
         * Delay in milliseconds given to the ticker along with PlayerPositionAction.
         */
        const val TICK_MILLIS: Long = 60
    }

    var sdkPlayer: VideoTestPlayerView? = null
    var ended: Boolean = false
    var released: Boolean = false
    /**
     * When set, onIdle turns it into a PlayerError; when null, onIdle sends CompleteEvent.
     */
    var exoPlaybackException: ExoPlaybackException? = null
    var listener: VideoStage? = null
    /**
     * Starts idle, so onIdle and stop both return at once until the state moves away from
     * PlayerIdleState.
     */
    var state: VideoPlayerState = PlayerIdleState.INSTANCE
    val logger = FileLogger("VideoPlayerImpl.kt")
    val renditions = RenditionMap(renditionList)

    init {
        val tickMarker = PlayerPositionAction(this)
        // the ticker is only set up once
        if (!ticker.armed) {
            // An already armed ticker keeps its callback and delay, so its PlayerPositionAction
            // still points at whichever player armed it.
            ticker.pendingCallback = tickMarker
            ticker.delayMillis = TICK_MILLIS
            ticker.armed = true
        }
    }

    /**
     * Created after the ticker block, since property initializers and init blocks run in source
     * order.
     */
    val playbackListener = VideoPlayerStateListener(this)
    val playbackEventHandler = VideoPlayerListener(this)

    // Moves the player to idle and reports either the pending playback error or a plain end
    fun onIdle() {
        // A repeated onIdle does nothing, so the error or completion event is sent at most once
        // per non-idle period.
        if (state == PlayerIdleState.INSTANCE) {
            return
        }
        state = PlayerIdleState.INSTANCE
        ticker.cancel()
        logger.log("VideoPlayer: onIdle", LogLevel.DEBUG)
        // With a stored exception the listener gets PlayerError; otherwise the elvis branch sends
        // CompleteEvent.
        exoPlaybackException?.let { exception ->
            val message = if (exception.message == null) {
                "No message in ExoPlaybackException: $exception"
            } else {
                // Any type other than source, renderer or unexpected is named Remote; a renderer
                // error gives "ExoPlaybackException type = Renderer ; message = … ; errorCode = …
                // ; errorCodeName = …".
                val typeName = when (exception.type) {
                    ExoPlaybackException.TYPE_SOURCE -> "Source"
                    ExoPlaybackException.TYPE_RENDERER -> "Renderer"
                    ExoPlaybackException.TYPE_UNEXPECTED -> "Unexpected"
                    else -> "Remote"
                }
                "ExoPlaybackException type = " + typeName +
                        " ; message = " + exception.message +
                        " ; errorCode = " + exception.errorCode +
                        " ; errorCodeName = " + exception.errorCodeName
            }
            // The nested exception matching the type feeds the second detail entry; other types
            // get a new Exception built from the outer message.
            val subException: Exception = when (exception.type) {
                ExoPlaybackException.TYPE_SOURCE -> exception.sourceException
                ExoPlaybackException.TYPE_RENDERER -> exception.rendererException
                ExoPlaybackException.TYPE_UNEXPECTED -> exception.unexpectedException
                else -> Exception(exception.message)
            }
            // The outer report fills every field; the sub-exception report below leaves type,
            // error code, code name and renderer name null.
            val report = ExoPlaybackExceptionReport(
                exception.javaClass.name,
                exception.type,
                exception.errorCode,
                exception.errorCodeName,
                exception.rendererName,
                exception.stackTraceToString(),
                exception.toString()
            )
            val json = Json.Default
            // Two JSON strings: the outer exception first, then the nested one.
            val details = listOf(
                json.encodeToString(ExoPlaybackExceptionReportSerializer, report),
                json.encodeToString(
                    ExoPlaybackExceptionReportSerializer,
                    ExoPlaybackExceptionReport(
                        subException.javaClass.name,
                        null,
                        null,
                        null,
                        null,
                        subException.stackTraceToString(),
                        subException.toString()
                    )
                )
            )
            // A renderer failure from a decoder that could not initialize becomes
            // ConfigParseException with only the message; every other failure keeps both JSON
            // details.
            val error: MappableItem =
                if (exception.type == ExoPlaybackException.TYPE_RENDERER &&
                    exception.rendererException is MediaCodecRenderer.DecoderInitializationException
                ) {
                    ConfigParseException(message)
                } else {
                    VideoStageErrorWithSuberrors(message, details)
                }
            listener?.onEvent(PlayerError(error))
        } ?: listener?.onEvent(CompleteEvent())
    }

    // Stops the current playback unless the player is already stopped or idle
    fun stop() {
        // Stopped and idle players are left alone, so a second stop call does nothing.
        if (state == PlayerStoppedState.INSTANCE || state == PlayerIdleState.INSTANCE) {
            return
        }
        // A null SDK view or player counts as not playing.
        if (sdkPlayer?.exoPlayer?.isPlaying() ?: false) {
            // In this branch stop itself does not call onIdle.
            this.sdkPlayer?.stopPlayback()
        } else {
            // With nothing playing, going idle here still delivers the error or completion event
            // to the listener.
            onIdle()
        }
        // Set last, so it replaces the idle state onIdle may have just set.
        state = PlayerStoppedState.INSTANCE
        logger.log("VideoPlayer: stop()", LogLevel.DEBUG)
    }
}
