/*
 * Defines three image-over-text modes with the ints 0 to 2 and a name each, and looks a constant
 * up by int or by name through two maps that the constructor fills. Unlike the int-returning
 * conversions in DocumentDropObjects, lookups here return the constant itself or null.
 */
package belvira.document.writer;

import java.util.HashMap;

public enum DocumentImageOverTextMode
{
   NONE        (0, "None"),
   STRICT      (1, "Strict"),
   RELAXED     (2, "Relaxed");

   private static HashMap<Integer, DocumentImageOverTextMode> mappings;
   private static HashMap<String, DocumentImageOverTextMode>         nameMappings;
   private int _value;
   private String _name;

   /**
    * Map access goes through lazy getters, since the constants are built before the class's other
    * static fields are set.
    */
   DocumentImageOverTextMode (int value, String name)
   {
      _value = value;
      _name = name;
      getMappings().put(value, this);
      getNameMappings().put(name, this);
   }

   /**
    * "Strict" and "1" both give STRICT; "5" gives null, and text that is neither a name nor a
    * number throws NumberFormatException.
    */
   static DocumentImageOverTextMode forValue (String name)
   {
      if (getNameMappings().containsKey(name))
      {
         return getNameMappings().get(name);
      }
      return forValue (Integer.parseInt(name));
   }

   private static HashMap<Integer, DocumentImageOverTextMode> getMappings()
   {
      if (mappings == null)
      {
         synchronized (DocumentImageOverTextMode.class)
         {
            if (mappings == null)
            {
               mappings = new HashMap<Integer, DocumentImageOverTextMode>();
            }
         }
      }
      return mappings;
   }

   private static HashMap<String, DocumentImageOverTextMode> getNameMappings()
   {
      if (nameMappings == null)
      {
         synchronized (DocumentImageOverTextMode.class)
         {
            if (nameMappings == null)
            {
               nameMappings = new HashMap<String, DocumentImageOverTextMode>();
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
      return _value;
   }

   public static DocumentImageOverTextMode forValue (int value)
   {
      return getMappings().get(value);
   }
}
