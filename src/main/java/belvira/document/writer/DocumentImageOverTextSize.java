/*
 * Defines three image-over-text sizes with the ints 0 to 2 and a name each, and looks a constant
 * up by int or by name through two maps filled as each constant is constructed. forValue(int)
 * returns null for an int with no constant instead of throwing.
 */
package belvira.document.writer;

import java.util.HashMap;

public enum DocumentImageOverTextSize
{
   ORIGINAL    (0, "Original"),
   HALF        (1, "Half"),
   QUARTER     (2, "Quarter");

   private static HashMap<Integer, DocumentImageOverTextSize> mappings;
   private static HashMap<String, DocumentImageOverTextSize>         nameMappings;
   private int _value;
   private String _name;

   /**
    * Map access goes through lazy getters, since the constants are built before the class's other
    * static fields are set.
    */
   DocumentImageOverTextSize (int value, String name)
   {
      _value = value;
      _name = name;
      getMappings().put(value, this);
      getNameMappings().put(name, this);
   }

   /**
    * "Quarter" and "2" both give QUARTER; "3" gives null, and text that is neither a name nor a
    * number throws NumberFormatException.
    */
   static DocumentImageOverTextSize forValue (String name)
   {
      if (getNameMappings().containsKey(name))
      {
         return getNameMappings().get(name);
      }
      return forValue (Integer.parseInt(name));
   }

   private static HashMap<Integer, DocumentImageOverTextSize> getMappings()
   {
      if (mappings == null)
      {
         synchronized (DocumentImageOverTextSize.class)
         {
            if (mappings == null)
            {
               mappings = new HashMap<Integer, DocumentImageOverTextSize>();
            }
         }
      }
      return mappings;
   }

   private static HashMap<String, DocumentImageOverTextSize> getNameMappings()
   {
      if (nameMappings == null)
      {
         synchronized (DocumentImageOverTextSize.class)
         {
            if (nameMappings == null)
            {
               nameMappings = new HashMap<String, DocumentImageOverTextSize>();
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

   public static DocumentImageOverTextSize forValue (int value)
   {
      return getMappings().get(value);
   }
}
