package app.telemetry;

public final class PlayerPreplayBuffer extends PlayerEventBase {
    /**
     * Shared instance created at class load; adds nothing to PlayerEventBase.
     */
    public static final PlayerPreplayBuffer INSTANCE = new PlayerPreplayBuffer();
}
