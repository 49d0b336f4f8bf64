package belvira.codecs;

/** Specifies how codecs should be loaded when saving or loading an image file. */
public enum CodecsCodecLoadMode {
  /** Load codecs when saving or loading. */
  DYNAMIC,

  /** All codecs are preloaded on the initialize. */
  FIXED,

  /** All codecs should be assumed to be ready. */
  IGNORED;

  /**
   * Maps by position, so 0 gives DYNAMIC and 2 gives IGNORED; other values throw
   * ArrayIndexOutOfBoundsException.
   */
  public static CodecsCodecLoadMode forValue(int value) {
    return (CodecsCodecLoadMode.values())[value];
  }

  public int getValue() {
    return this.ordinal();
  }

}
