package app.telemetry;

/**
 * INSTANCE holds a shared instance. The class declares no members of its own.
 */
public final class PlayerStoppedState extends VideoPlayerState {
	public static final PlayerStoppedState INSTANCE = new PlayerStoppedState();
}
