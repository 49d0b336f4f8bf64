package app.telemetry;

/**
 * Declares no members of its own beyond the shared instance.
 */
public final class PlayerCancel extends PlayerEventBase {
	
	/**
	 * Shared instance.
	 **/
	public static final PlayerCancel instance = new PlayerCancel();

}
