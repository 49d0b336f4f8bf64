/*
 * Keeps user-facing error strings in an enum; getString returns the text bound to a constant
 * because toString is overridden to return it.
 */
package belvira.forms.commands;

final class CommandsResources
{
   public enum StringName
   {
	   BARCODE_ENGINE_NOT_SET("Barcode Engine is not set"),
       OCR_ENGINE_NOT_SET("OCR Engine is not set");

      private String text ;

      StringName(String text)
      {
         this.text = text ;
      }

      public String toString()
      {
         return this.text ;
      }
   }

   public static String getString(StringName stringValue)
   {
      return stringValue.toString() ;
   }
}
