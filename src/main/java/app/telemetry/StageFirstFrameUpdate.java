package app.telemetry;

/**
 * The stage event that tells the suite the player showed its first frame (VideoStage sends it);
 * the suite passes its update, the first-frame event VideoTestFirstFrame, on to the listeners. Written
 * from its callers (VideoStage, SessionSummaryBuilder), like its siblings StageStallUpdate (stalled)
 * and StageResumeUpdate (resumed).
 */
public final class StageFirstFrameUpdate extends VideoStageUpdateEvent {
    public static final StageFirstFrameUpdate INSTANCE = new StageFirstFrameUpdate();

    public StageFirstFrameUpdate() {
        super(new VideoSuiteUpdateEvent(VideoTestFirstFrame.INSTANCE) {});
    }
}
