/*
 * Error flags for MRTD parsing with power-of-two values, so several can combine in one int by
 * bitwise OR, with NO_ERROR as the empty mask.
 */
package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

public enum MRTDErrors
{
   NO_ERROR(0),
   UNKNOWN_DOCUMENT_TYPE(1),
   INVALID_STRING(2),
   INVALID_CHARACTER_FOUND(4);
   
   private int value ;
   private static Map<Integer, MRTDErrors> valueMap ;
   
   private static Map<Integer, MRTDErrors> getValueMap()
   { 
      if(MRTDErrors.valueMap == null)
      {
         synchronized (MRTDErrors.class) 
         {
            if(MRTDErrors.valueMap == null)
            {
               MRTDErrors.valueMap = new java.util.HashMap<Integer, MRTDErrors>();
            }
         }
      }
      return MRTDErrors.valueMap; 
   }
   
   public int getValue()
   {
        return value;
   }

   private MRTDErrors(int value)
   {
        this.value = value;
        getValueMap().put(value, this);
   }
   
   
   /**
    * Resolves single flags only: a mask of 3, which is UNKNOWN_DOCUMENT_TYPE plus INVALID_STRING,
    * has no entry and returns null.
    */
   public static MRTDErrors forValue(int value) 
   { 
      return getValueMap().get(value); 
   }
}
