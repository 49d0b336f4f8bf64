package belvira.codecs;

public enum CodecsVectorViewMode {
   /**
    * Uses the Width or Height (or both) to set the view mode.
    */
   UseBest,

   /**
    * Uses the Width and Height to set the view mode.
    */
   UseWidthHeight,

   /**
    * Uses the Width to set the view mode.
    */
   UseWidth,

   /**
    * Uses the Height to set the view mode.
    */
   UseHeight;

   /**
    * The value is an ordinal, so 0 is UseBest and 3 is UseHeight; anything outside 0 to 3 throws.
    */
   public static CodecsVectorViewMode forValue(int value) {
      return values()[value];
   }

   public int getValue() {
      return ordinal();
   }


}
