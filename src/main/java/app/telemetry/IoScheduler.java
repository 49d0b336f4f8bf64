/*
 * Shared singleton subclass of VideoStageUpdateEvent, built with StageReadyEvent.INSTANCE.
 */
package app.telemetry;

public final class IoScheduler extends VideoStageUpdateEvent {

    public final static IoScheduler INSTANCE = new IoScheduler();

    public IoScheduler() {
        super(StageReadyEvent.INSTANCE);
    }
}
