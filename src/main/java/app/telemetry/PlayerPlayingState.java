package app.telemetry;

public final class PlayerPlayingState extends VideoPlayerState {
    /**
     * Shared instance, created when the class loads.
     */
    public static final PlayerPlayingState instance = new PlayerPlayingState();
}
