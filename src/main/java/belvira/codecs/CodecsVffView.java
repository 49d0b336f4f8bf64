package belvira.codecs;

public enum CodecsVffView {
   /**
    * View from the top
    */
   VFF_VIEW_UPTODOWN,

   /**
    * View from the bottom.
    */
   VFF_VIEW_DOWNTOUP,

   /**
    * View from the left.
    */
   VFF_VIEW_LEFTTORIGHT,

   /**
    * View from the right.
    */
   VFF_VIEW_RIGHTTOLEFT,

   /**
    * View from the front.
    */
   VFF_VIEW_FRONTTOREAR,

   /**
    * View from the back.
    */
   VFF_VIEW_REARTOFRONT;

   /**
    * The value is an ordinal, so 0 is VFF_VIEW_UPTODOWN and 5 is VFF_VIEW_REARTOFRONT; other
    * values throw.
    */
   public static CodecsVffView forValue(int value) {
      return values()[value];
   }

   public int getValue() {
      return ordinal();
   }

}
