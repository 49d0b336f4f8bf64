package app.telemetry

public class PlaybackTimeLambda(
    public val source: StartupMonitor,
    public val timeMillis: Long,
) : () -> Unit {
    /**
     * Reports a PLAYBACK startup timeout, stamped with the current elapsed realtime.
     */
    override fun invoke() {
        source.handleStartupTimeout(
            ClockUtils.elapsedRealtime(),
            StartupState.PLAYBACK, timeMillis)
    }
}
