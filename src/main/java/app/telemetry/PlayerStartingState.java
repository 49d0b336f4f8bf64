package app.telemetry;

public final class PlayerStartingState extends VideoPlayerState {
    /**
     * Shared instance created at class load; the class declares nothing else.
     */
    public static final PlayerStartingState INSTANCE = new PlayerStartingState();
}
