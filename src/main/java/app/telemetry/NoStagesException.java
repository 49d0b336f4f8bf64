/*
 * Signals a configuration that has no stages; INSTANCE offers one shared, reusable exception
 * object.
 */
package app.telemetry;

public final class NoStagesException extends StageException {
    public static final NoStagesException INSTANCE = new NoStagesException();

    public NoStagesException() {
        super("Config has no stages");
    }
}
