package app.telemetry;

public final class DefaultReportSource extends VideoStageUpdateEvent {

  /**
   * A shared instance; the public constructor still allows separate ones.
   */
  public static final DefaultReportSource INSTANCE = new DefaultReportSource();

  /**
   * Every instance is bound to MainScheduler.INSTANCE.
   */
  public DefaultReportSource() {
    super(MainScheduler.INSTANCE);
  }
}
