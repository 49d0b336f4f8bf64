package app.telemetry;

public final class DefaultPolicy extends VideoStageUpdateEvent {

    /**
     * Shared instance. The public constructor still allows others to be created.
     */
    public static final DefaultPolicy INSTANCE = new DefaultPolicy();

    public DefaultPolicy() {
        super(DefaultInstanceHolder.INSTANCE);
    }
}
