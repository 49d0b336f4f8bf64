/*
 * Width and height pair in pixels for kotlinx.serialization, with value equality over both fields.
 */
package app.telemetry;

import kotlinx.serialization.internal.PluginExceptionsKt;

public final class VideoSdkResolution {

  public final int widthPx;
  public final int heightPx;

  // Deserialization constructor; both fields are required.
  public VideoSdkResolution(int seenMask, int widthPx, int heightPx) {
    // The two low bits of seenMask mark which fields were read, and both must be set. Example:
    // seenMask 1 gives 1 & 3 = 1, so the missing-field exception is thrown; seenMask 3 or 7 gives
    // 3 and passes.
    if (3 != (seenMask & 3)) {
      PluginExceptionsKt.throwMissingFieldException(seenMask, 3, VideoSdkResolutionSerializer.INSTANCE.getDescriptor());
    }
    this.widthPx = widthPx;
    this.heightPx = heightPx;
  }

  public VideoSdkResolution(int widthPx, int heightPx) {
    this.widthPx = widthPx;
    this.heightPx = heightPx;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof VideoSdkResolution)) {
      return false;
    }
    VideoSdkResolution resolution = (VideoSdkResolution) other;
    if (this.widthPx != resolution.widthPx) {
      return false;
    }
    return this.heightPx == resolution.heightPx;
  }

  @Override
  public final int hashCode() {
    // Computes width * 31 + height, since Integer.hashCode returns its argument; 1920 x 1080 gives
    // 59520 + 1080 = 60600.
    int result = Integer.hashCode(this.widthPx) * 31;
    return Integer.hashCode(this.heightPx) + result;
  }

  @Override
  public final String toString() {
    return "VideoSDKResolution(widthPx=" + this.widthPx + ", heightPx=" + this.heightPx + ")";
  }
}
