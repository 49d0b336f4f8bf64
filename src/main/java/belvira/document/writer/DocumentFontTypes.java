/*
 * Lists font type flags, each tied to a native int constant and a name, and converts between those
 * ints and names for XML text. Like DocumentDropObjects, its conversions work in plain ints, so
 * unmatched values pass through as numbers.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.ltdocwrtConstants;

public enum DocumentFontTypes
{
   DEFAULT  (ltdocwrtConstants.DOCWRT_FONT_FLAGS_DEFAULT, "Default"),
   WOFF1    (ltdocwrtConstants.DOCWRT_FONT_FLAGS_WOFF1,   "WOFF1"),
   EOT      (ltdocwrtConstants.DOCWRT_FONT_FLAGS_EOT,     "EOT"),
   TTF      (ltdocwrtConstants.DOCWRT_FONT_FLAGS_TTF,     "TTF"),
   WOFF2    (ltdocwrtConstants.DOCWRT_FONT_FLAGS_WOFF2,   "WOFF2");

   private static HashMap<Integer, DocumentFontTypes> mappings;
   private static HashMap<String, DocumentFontTypes>  nameMappings;
   private int _value;
   private String _name;

   /**
    * Registration happens here through lazily created maps, since constant constructors run before
    * other static fields would be initialised.
    */
   DocumentFontTypes (int value, String name)
   {
      _value = value;
      _name = name;
      getMappings().put(value, this);
      getNameMappings().put(name, this);
   }

   /**
    * A registered name such as "TTF" yields its constant's int, and any other text must be a
    * decimal number or Integer.parseInt throws.
    */
   static int forValue (String name)
   {
      if (getNameMappings().containsKey(name))
      {
         return getNameMappings().get(name).getValue();
      }
      return Integer.parseInt(name);
   }

   private static HashMap<Integer, DocumentFontTypes> getMappings()
   {
      if (mappings == null)
      {
         synchronized (DocumentFontTypes.class)
         {
            if (mappings == null)
            {
               mappings = new HashMap<Integer, DocumentFontTypes>();
            }
         }
      }
      return mappings;
   }

   /**
    * The inverse of forValue(String): an unregistered int comes back as its decimal string.
    */
   static String getName (int value)
   {
      if (getMappings().containsKey(value))
      {
         return getMappings().get(value)._name;
      }
      return Integer.toString(value);
   }

   private static HashMap<String, DocumentFontTypes> getNameMappings()
   {
      if (nameMappings == null)
      {
         synchronized (DocumentFontTypes.class)
         {
            if (nameMappings == null)
            {
               nameMappings = new HashMap<String, DocumentFontTypes>();
            }
         }
      }
      return nameMappings;
   }

   public int getValue ()
   {
      return _value;
   }

   int value ()
   {
      return _value;
   }
}
