package app.telemetry;

/**
 * Event for the user backgrounding the host application.
 *
 */
public final class BackgroundedEvent extends MappableItem {

	/**
	 * Shared event. Every instance carries the same fixed message.
	 */
	public static final BackgroundedEvent INSTANCE = new BackgroundedEvent();

	public BackgroundedEvent() {
		super("User backgrounded the application");
	}

}
