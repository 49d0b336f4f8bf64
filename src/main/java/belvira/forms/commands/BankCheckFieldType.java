/*
 * Numbers the kinds of field found on a bank check, from 0 for NONE through 5 for SIGNATURE, and
 * converts those ints back to constants.
 */
package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

public enum BankCheckFieldType
{
   NONE(0),
   MICR(1),
   DATE(2),
   AMOUNT(3),
   NAME(4),
   SIGNATURE(5);
   
   private int value ;
   private static Map<Integer, BankCheckFieldType> valueMap ;
   
   /**
    * Built lazily because the constants' constructors fill it during class initialization, before
    * any static initializer would run.
    */
   private static Map<Integer, BankCheckFieldType> getValueMap()
   { 
      if(BankCheckFieldType.valueMap == null)
      {
         synchronized (BankCheckFieldType.class) 
         {
            if(BankCheckFieldType.valueMap == null)
            {
               BankCheckFieldType.valueMap = new java.util.HashMap<Integer, BankCheckFieldType>();
            }
         }
      }
      return BankCheckFieldType.valueMap; 
   }
   
   /**
    * Unknown ints, such as 6 or -1, give null.
    */
   public static BankCheckFieldType forValue(int value) 
   { 
      return getValueMap().get(value); 
   }
   
   public int getValue()
   {
        return value;
   }

   private BankCheckFieldType(int value)
   {
        this.value = value;
        getValueMap().put(value, this);
   }
}
