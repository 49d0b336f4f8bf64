package belvira.codecs;

public enum CodecsVectorUnit {
   /**
    * Indicates units are inches.
    */
   INCHES,

   /**
    * Indicates units are feet.
    */
   FEET,

   /**
    * Indicates units are yards.
    */
   YARDS,

   /**
    * Indicates units are miles.
    */
   MILES,

   /**
    * Indicates units are micrometers.
    */
   MICROMETERS,

   /**
    * Indicates units are milimeters.
    */
   MILIMETERS,

   /**
    * Indicates units are centimeters.
    */
   CENTIMETERS,

   /**
    * Indicates units are meters.
    */
   METERS,

   /**
    * Indicates units are kilometers.
    */
   KILOMETERS,

   /**
    * Indicates units are twips
    */
   TWIPS,

   /**
    * Indicates units are points.
    */
   POINTS,

   /**
    * Indicates units are pixels.
    */
   PIXELS,
   
   /**
    * @hide
    */
   DUMMY;

   /**
    * The value is an ordinal index; a negative value or one past DUMMY throws
    * ArrayIndexOutOfBoundsException, and reordering constants changes every stored number.
    */
   public static CodecsVectorUnit forValue(int value) {
      return values()[value];
   }

   /**
    * The ordinal is the stored value, so new units must be appended after PIXELS and before DUMMY
    * to keep old numbers meaning the same.
    */
   public int getValue() {
      return ordinal();
   }


}
