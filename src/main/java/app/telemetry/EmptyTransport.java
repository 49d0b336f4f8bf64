package app.telemetry;

public final class EmptyTransport extends ConfigBase {

    /**
     * Shared instance; the class itself declares no fields or methods.
     */
    public static final EmptyTransport INSTANCE = new EmptyTransport();
}
