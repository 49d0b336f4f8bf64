package app.telemetry;

/**
 * NO_STAGE is a shared instance, but the public constructor still allows separate instances.
 */
public final class NoStageResult extends MappableItem {
    public static final NoStageResult NO_STAGE = new NoStageResult();

    public NoStageResult() {
        super("No stage");
    }
}
