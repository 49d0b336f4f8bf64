/*
 * Event singleton whose constructor passes the shared VideoTestStart instance to its parent.
 */
package app.telemetry;

public final class StageReadyEvent extends VideoSuiteUpdateEvent {

	public static final StageReadyEvent INSTANCE = new StageReadyEvent();

	public StageReadyEvent() {
		super(VideoTestStart.INSTANCE);
	}
}
