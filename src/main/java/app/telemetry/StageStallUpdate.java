package app.telemetry;

public final class StageStallUpdate extends VideoStageUpdateEvent {

    /**
     * Shared instance. The public constructor still allows others to be created.
     */
    public static final StageStallUpdate INSTANCE = new StageStallUpdate();

    public StageStallUpdate() {
        super(SuiteStallUpdate.INSTANCE);
    }
}
