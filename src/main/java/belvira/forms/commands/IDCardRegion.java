/*
 * Two card regions, USA as 0 and EU as 1, convertible to and from their numbers.
 */
package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

public enum IDCardRegion
{
   USA(0),
   EU(1);
 
   private int value ;
   private static Map<Integer, IDCardRegion> valueMap ;

   
   private IDCardRegion(int value)
   {
        this.value = value;
        getValueMap().put(value, this);
   }

   
   /**
    * The constructors fill this map, so it is made on first use rather than by a static
    * initializer, which would run after them.
    */
   private static Map<Integer, IDCardRegion> getValueMap()
   { 
      if(IDCardRegion.valueMap == null)
      {
         synchronized (IDCardRegion.class) 
         {
            if(IDCardRegion.valueMap == null)
            {
               IDCardRegion.valueMap = new java.util.HashMap<Integer, IDCardRegion>() ;
            }
         }
      }
      return IDCardRegion.valueMap; 
   }
      
   public int getValue()
   {
        return value;
   }
   
   /**
    * Returns null for any other number.
    */
   public static IDCardRegion forValue(int value) 
   { 
      return getValueMap().get(value); 
   }
}
