/*
 * Pairs each font embedding mode with its native DOCWRTFONTEMBED value and a name, and resolves a
 * constant from the native enum, its int or a name. Lookups go through two maps that the
 * constructor fills as each constant is built.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRTFONTEMBED;

public enum DocumentFontEmbedMode
{
   NONE     (DOCWRTFONTEMBED.DOCWRTFONTEMBED_NOEMBED, "None"),
   AUTO     (DOCWRTFONTEMBED.DOCWRTFONTEMBED_AUTO,    "Auto"),
   FORCE    (DOCWRTFONTEMBED.DOCWRTFONTEMBED_FORCE,   "Force"),
   ALL      (DOCWRTFONTEMBED.DOCWRTFONTEMBED_ALL,     "All");

   private static HashMap<DOCWRTFONTEMBED, DocumentFontEmbedMode> mappings;
   private static HashMap<String, DocumentFontEmbedMode>          nameMappings;
   private DOCWRTFONTEMBED _value;
   private String _name;

   /**
    * The maps come from lazy getters because constant constructors run before the class's other
    * static fields are set.
    */
   DocumentFontEmbedMode (DOCWRTFONTEMBED value, String name)
   {
      _value = value;
      _name = name;
      getMappings().put(value, this);
      getNameMappings().put(name, this);
   }

   static DocumentFontEmbedMode forValue (DOCWRTFONTEMBED value)
   {
      // Returns null when no constant holds the given native value.
      return getMappings().get(value);
   }

   private static HashMap<DOCWRTFONTEMBED, DocumentFontEmbedMode> getMappings()
   {
      if (mappings == null)
      {
         synchronized (DocumentFontEmbedMode.class)
         {
            if (mappings == null)
            {
               mappings = new HashMap<DOCWRTFONTEMBED, DocumentFontEmbedMode>();
            }
         }
      }
      return mappings;
   }

   private static HashMap<String, DocumentFontEmbedMode> getNameMappings()
   {
      if (nameMappings == null)
      {
         synchronized (DocumentFontEmbedMode.class)
         {
            if (nameMappings == null)
            {
               nameMappings = new HashMap<String, DocumentFontEmbedMode>();
            }
         }
      }
      return nameMappings;
   }

   public String getName ()
   {
      return _name;
   }

   public int getValue ()
   {
      return _value.swigValue();
   }

   DOCWRTFONTEMBED value ()
   {
      return _value;
   }

   /**
    * A known name resolves directly; otherwise the text is parsed as an int and taken through
    * forValue(int), so "2" finds the constant whose native value is 2, and non-numeric text throws
    * NumberFormatException.
    */
   static DocumentFontEmbedMode forValue (String name)
   {
      if (getNameMappings().containsKey(name))
      {
         return getNameMappings().get(name);
      }
      return forValue (Integer.parseInt(name));
   }

   public static DocumentFontEmbedMode forValue (int value)
   {
      return forValue(DOCWRTFONTEMBED.swigToEnum(value));
   }
}
