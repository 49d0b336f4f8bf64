package app.telemetry;

/**
 * The stage event that tells the suite the player showed its first frame (VideoStage sends it);
 * the suite passes its update, the video-started event DefaultConfig2, on to the listeners. Written
 * from its callers (VideoStage, SessionSummaryBuilder), like its siblings DefaultPolicy (stalled)
 * and DefaultReportSource (resumed).
 */
public final class UnreportedMarker extends VideoStageUpdateEvent {
    public static final UnreportedMarker INSTANCE = new UnreportedMarker();

    public UnreportedMarker() {
        super(new VideoSuiteUpdateEvent(DefaultConfig2.INSTANCE) {});
    }
}
