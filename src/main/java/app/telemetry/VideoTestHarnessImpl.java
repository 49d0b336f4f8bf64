/*
 * Builds a fixed chain: a VideoPlayerController over a ReportHelper, wrapped in VideoPlayerSetup
 * with a VideoStageBuilder, then a VideoTestReportBuilder with an EventHolder. pipeline and
 * primaryPipeline both point to that one builder.
 */
package app.telemetry;

public final class VideoTestHarnessImpl implements VideoTestHarness {

  public final VideoPlayerController baseStore;

  public final VideoTestReportBuilder pipeline;

  public final VideoTestReportBuilder primaryPipeline;

  public VideoTestHarnessImpl() {
    VideoPlayerController baseStore = new VideoPlayerController(new ReportHelper());
    this.baseStore = baseStore;
    VideoPlayerSetup storeWithEnv = new VideoPlayerSetup(baseStore, new VideoStageBuilder());
    VideoTestReportBuilder pipeline = new VideoTestReportBuilder(storeWithEnv, new EventHolder());
    this.pipeline = pipeline;
    this.primaryPipeline = pipeline;
  }
}
