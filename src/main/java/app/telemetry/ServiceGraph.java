package app.telemetry;

public final class ServiceGraph implements ReportMarkerInterface {

  public final VideoPlayerController baseStore;

  public final VideoTestReportBuilder pipeline;

  public final VideoTestReportBuilder primaryPipeline;

  /**
   * pipeline and primaryPipeline always hold the same instance, built once over baseStore.
   */
  public ServiceGraph() {
    VideoPlayerController baseStore = new VideoPlayerController(new ReportHelper());
    this.baseStore = baseStore;
    VideoPlayerSetup storeWithEnv = new VideoPlayerSetup(baseStore, new Placeholder());
    VideoTestReportBuilder pipeline = new VideoTestReportBuilder(storeWithEnv, new EventHolder());
    this.pipeline = pipeline;
    this.primaryPipeline = pipeline;
  }
}
