package app.telemetry;

public final class EmptyVideoState extends ConfigBase {
    /**
     * Has no state, so the shared INSTANCE serves every use.
     */
    public static final EmptyVideoState INSTANCE = new EmptyVideoState();
}
