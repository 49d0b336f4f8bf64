package app.telemetry;

abstract public class ObjectUtils {


   // Static methods
   ///////////////////////////////////////////////////////////////////

   /**
    * Null-safe equality check, either object may be null
    */
   public static boolean equalsNullSafe (Object a, Object b) {
      // Two nulls are equal. Otherwise a's equals decides, so a non-symmetric equals makes
      // argument order matter.
      if (a == null) {
         return b == null;
      }

      if (b == null) {
         return false;
      }

      return a.equals(b);
   }
}
