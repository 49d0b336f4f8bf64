/*
 * Maps each drop-objects mode to its native int constant and a display name, and converts names
 * and ints both ways for the XML settings of DocDocumentOptions. Two lazily created maps, filled
 * by the constructor, index the constants by value and by name.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.ltdocwrtConstants;

public enum DocumentDropObjects
{
   NONE         (ltdocwrtConstants.DOCWRTDROPOBJECTSMODE_NONE,        "None"),
   DROP_TEXT    (ltdocwrtConstants.DOCWRTDROPOBJECTSMODE_DROPTEXT,    "DropText"),
   DROP_IMAGES  (ltdocwrtConstants.DOCWRTDROPOBJECTSMODE_DROPIMAGES,  "DropImages"),
   DROP_SHAPES  (ltdocwrtConstants.DOCWRTDROPOBJECTSMODE_DROPSHAPES,  "DropShapes");

   private static HashMap<Integer, DocumentDropObjects> mappings;
   private static HashMap<String, DocumentDropObjects>  nameMappings;
   private int _value;
   private String _name;

   /**
    * Enum constants are built before ordinary static initializers run, so the maps are reached
    * through getters that create them on first use; field initializers would replace them with
    * fresh empty maps after the constants were registered.
    */
   DocumentDropObjects (int value, String name)
   {
      _value = value;
      _name = name;
      getMappings().put(value, this);
      getNameMappings().put(name, this);
   }

   /**
    * Returns an int, not a constant: a known name gives its value, and anything else is parsed as
    * a decimal number, so null or non-numeric text throws NumberFormatException.
    */
   static int forValue (String name)
   {
      if (getNameMappings().containsKey(name))
      {
         return getNameMappings().get(name).getValue();
      }
      return Integer.parseInt(name);
   }

   private static HashMap<Integer, DocumentDropObjects> getMappings()
   {
      if (mappings == null)
      {
         synchronized (DocumentDropObjects.class)
         {
            if (mappings == null)
            {
               mappings = new HashMap<Integer, DocumentDropObjects>();
            }
         }
      }
      return mappings;
   }

   static String getName (int value)
   {
      if (getMappings().containsKey(value))
      {
         return getMappings().get(value)._name;
      }
      return Integer.toString(value);
   }

   private static HashMap<String, DocumentDropObjects> getNameMappings()
   {
      if (nameMappings == null)
      {
         synchronized (DocumentDropObjects.class)
         {
            if (nameMappings == null)
            {
               nameMappings = new HashMap<String, DocumentDropObjects>();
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
