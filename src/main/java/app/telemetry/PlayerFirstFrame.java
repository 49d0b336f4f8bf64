/*
 * Immutable record of a player's height and width. equals, hashCode and toString all use both
 * fields, and because the class and these methods are final, no subclass can change that.
 */
package app.telemetry;

public final class PlayerFirstFrame extends PlayerEventBase {
    public final int playerHeight;
    public final int playerWidth;

    public PlayerFirstFrame(int playerHeight, int playerWidth) {
        this.playerHeight = playerHeight;
        this.playerWidth = playerWidth;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerFirstFrame)) {
            return false;
        }
        PlayerFirstFrame playerFirstFrame = (PlayerFirstFrame) other;
        if (this.playerHeight != playerFirstFrame.playerHeight) {
            return false;
        }
        return this.playerWidth == playerFirstFrame.playerWidth;
    }

    @Override
    public final int hashCode() {
        // For height 1080 and width 1920, the hash is 1080*31+1920 = 35400.
        return (Integer.hashCode(this.playerHeight) * 31) + Integer.hashCode(this.playerWidth);
    }

    @Override
    public final String toString() {
        return "PlayerFirstFrame(playerHeight=" + this.playerHeight + ", playerWidth=" + this.playerWidth + ')';
    }
}
