/*
 * Reports a PLAYBACK startup timeout for its stage, passing current elapsed realtime and stored
 * timeMillis.
 */
package app.telemetry

public class PlaybackTimeLambda(
    public val source: VideoStage,
    public val timeMillis: Long,
) : () -> Unit {
    override fun invoke() {
        VideoStage.handleStartupTimeout(source,
            ClockUtils.elapsedRealtime(),
            PlaybackState.PLAYBACK, timeMillis)
    }
}
