/*
 * Kinds of ID card field, each with a number and a display name. toString returns the name, such
 * as "Address" for ADDRESS, and forValue maps 0 to 4 back to constants.
 */
package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

enum IDCardFieldType
{
   NUMBER(0, "Number"),
   NAME(1, "Name"),
   ADDRESS(2, "Address"),
   STATE(3, "State"),
   UNKNOWN(4, "Unknown"); 
   
   private int value ;
   private String description ;
   private static Map<Integer, IDCardFieldType> valueMap ;
   
   private IDCardFieldType(int value, String description)
   {
        this.value = value;
        this.description = description ;
        getValueMap().put(value, this);
   }
   
   
   public static IDCardFieldType forValue(int value) 
   { 
      // Returns null for numbers outside 0 to 4.
      return getValueMap().get(value); 
   }
   
   /**
    * Created on demand because the constructors add to it while the enum initializes, before
    * static initializers run.
    */
   private static Map<Integer, IDCardFieldType> getValueMap()
   { 
      if(IDCardFieldType.valueMap == null)
      {
         synchronized (IDCardFieldType.class) 
         {
            if(IDCardFieldType.valueMap == null)
            {
               IDCardFieldType.valueMap = new java.util.HashMap<Integer, IDCardFieldType>();
            }
         }
      }
      return IDCardFieldType.valueMap; 
   }

   public int getValue()
   {
        return value;
   }
   
   
   @Override
   public String toString()
   {
      return this.description ;
   }
}
