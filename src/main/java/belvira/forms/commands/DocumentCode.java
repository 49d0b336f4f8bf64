/*
 * Codes for kinds of travel document, with ERROR at 0 and passport, visa and the rest at 1 through
 * 6, plus a reverse lookup by number.
 */
package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

enum DocumentCode
{
   ERROR(0),
   PASSPORT(1),
   VISA(2),
   PASSPORT_CARD(3),
   CREW_MEMBER(4),
   OFFICIAL_TRAVEL_DOCUMENT(5),
   IDENTITY_CARD(6);
   
   
   private int value ;
   private static Map<Integer, DocumentCode> valueMap ;
   
   /**
    * The map has no field initializer; each constructor call fills it, so it must be created on
    * first use.
    */
   private static Map<Integer, DocumentCode> getValueMap()
   { 
      if(DocumentCode.valueMap == null)
      {
         synchronized (DocumentCode.class) 
         {
            if(DocumentCode.valueMap == null)
            {
               DocumentCode.valueMap = new java.util.HashMap<Integer, DocumentCode>();
            }
         }
      }
      return DocumentCode.valueMap; 
   }

      
   public int getValue()
   {
        return value;
   }
      

   private DocumentCode(int value)
   {
        this.value = value;
        getValueMap().put(value, this);
 }
   
   /**
    * Returns null for unmapped numbers.
    */
   public static DocumentCode forValue(int value) 
   { 
      return getValueMap().get(value); 
   }
}
