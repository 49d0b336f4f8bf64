package belvira.codecs;

/** Specifies the orientation of the ANZ image. */
public enum CodecsAnzView {
  /** Transverse view of ANZ image. */
  TRANSVERSE,

  /** Sagittal view of ANZ image. */
  SAGITTAL,

  /** Coronal view of ANZ image. */
  CORONAL;

  /**
   * Maps by position, for example 1 gives SAGITTAL; a value outside 0 to 2 throws
   * ArrayIndexOutOfBoundsException. Reordering the constants changes stored values.
   */
  static CodecsAnzView forValue(int value) {
    return (CodecsAnzView.values())[value];
  }

  int getValue() {
    return this.ordinal();
  }

}
