/*
 * Decodes strings by XORing each character with a fixed key table of 32767 entries, which is built
 * on the first decode call. The static initialiser decodes primaryText and secondaryText through
 * the same table.
 */
package app.device;

public abstract class StringCipher {
   static {
      initStrings(false);
   }

   static String primaryText;
   static String secondaryText;
   public static char[] key;

   private static class Exception extends java.lang.Exception {
      public Exception(Throwable cause) {
         super(cause);
      }
   }

   public static void initStrings(boolean reload) {
      if (reload) {
         StringCipher.initStrings(false);
      }

      primaryText = decode("");
      secondaryText = decode("");
   }


   public static String decode(String text) {
      // The key table is built once on first use
      if (key == null) {
         key = new char[32767];
         int value = 3;
         for (int index = 0; index < 32767; index = index + 1) {
            // The modulo keeps each entry in 0..62, so decoding changes at most the low six bits
            // of a character.
            value = (value + (value ^ index) + 85) % 63;
            key[index] = (char) value;
         }
      }
      char[] result = new char[text.length()];
      char[] chars = text.toCharArray();

      // Character i uses key entry i, so any text longer than 32767 characters throws
      // ArrayIndexOutOfBoundsException.
      for (int i = 0; i < text.length(); i++) {
         result[i] += (char) (chars[i] ^ key[i]);
      }
      return new String(result);
   }

}
