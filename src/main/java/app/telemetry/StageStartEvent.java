package app.telemetry;

/**
 * Suite update sent when a stage starts: wraps the engine's stage-change event (its stage type
 * and URL) for the listeners, as FloatRecord wraps a progress value. Written from its caller,
 * VideoSuite.
 */
public final class StageStartEvent extends VideoSuiteUpdateEvent {
    public StageStartEvent(ReportField stageType, AssetUrl url) {
        super(new VideoTestStageChange(stageType, url));
    }
}
