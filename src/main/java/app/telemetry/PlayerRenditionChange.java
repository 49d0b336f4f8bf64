/*
 * Player event carrying one rendition bitrate; equality, hashing and text are all based on that
 * single int.
 */
package app.telemetry;

public final class PlayerRenditionChange extends PlayerEventBase {

  public final int renditionBitrate;

  public PlayerRenditionChange(int renditionBitrate) {
    this.renditionBitrate = renditionBitrate;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    } else if (!(other instanceof PlayerRenditionChange)) {
      return false;
    } else {
      PlayerRenditionChange change = (PlayerRenditionChange) other;
      return this.renditionBitrate == change.renditionBitrate;
    }
  }

  @Override
  public final int hashCode() {
    // Integer.hashCode returns the value itself, so a bitrate of 2500 hashes to 2500.
    return Integer.hashCode(this.renditionBitrate);
  }

  @Override
  public final String toString() {
    return "PlayerRenditionChange(renditionBitrate=" + this.renditionBitrate + ")";
  }
}
