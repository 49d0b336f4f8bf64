package app.telemetry;

public final class StageResumeUpdate extends VideoStageUpdateEvent {

  /**
   * A shared instance; the public constructor still allows separate ones.
   */
  public static final StageResumeUpdate INSTANCE = new StageResumeUpdate();

  /**
   * Every instance is bound to SuiteResumeUpdate.INSTANCE.
   */
  public StageResumeUpdate() {
    super(SuiteResumeUpdate.INSTANCE);
  }
}
