/*
 * Four directions numbered 0 to 3 in the order left, up, right, down, with lookup from a number
 * back to its constant.
 */
package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

enum Direction
{
   LEFT(0),
   UP(1),
   RIGHT(2),
   DOWN(3);
   
   private int value ;
   private static Map<Integer, Direction> valueMap ;
   
   
   /**
    * Returns null for numbers outside 0 to 3.
    */
   public static Direction forValue(int value) 
   { 
      return getValueMap().get(value); 
   }
   
   /**
    * The constructors fill this map during class initialization, so it is created on first use to
    * keep those entries.
    */
   private static Map<Integer, Direction> getValueMap()
   { 
      if(Direction.valueMap == null)
      {
         synchronized (Direction.class) 
         {
            if(Direction.valueMap == null)
            {
               Direction.valueMap = new java.util.HashMap<Integer, Direction>();
            }
         }
      }
      return Direction.valueMap; 
   }

   private Direction(int value)
   {
        this.value = value;
        getValueMap().put(value, this);
   }
   
   public int getValue()
   {
        return value;
   }
}
