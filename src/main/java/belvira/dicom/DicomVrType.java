/*
 * Lists DICOM value representation codes, each with an int that packs its two ASCII letters with
 * the first letter in the high byte, and finds the constant for such an int.
 */
package belvira.dicom;

import java.util.HashMap;

public enum DicomVrType
{
   AE  (0x4145),   AS (0x4153),   AT (0x4154),   CS (0x4353),   DA (0x4441),   DS (0x4453),   DT (0x4454),   
   FD (0x4644),   FL (0x464C),   IS (0x4953),   LO (0x4C4F),   LT (0x4C54),   OB (0x4F42),   OW (0x4F57),   
   PN (0x504E),   SH (0x5348),   SL (0x534C),   SQ (0x5351),   SS (0x5353),   ST (0x5354),
   TM (0x544D),   UI (0x5549),   UL (0x554C),   UN (0x554E),   US (0x5553),   UT (0x5554),         
         
   OF (0x4f46),   UR (0x5552),   UC (0x5543),     
   /**
    * These two entries spell out the packing the others give in hex: for AE, 'A' is 0x41 and 'E'
    * is 0x45, so 0x41 * 256 + 0x45 = 0x4145.
    */
   OD ((int)'O'*256+(int)'D'), OL ((int)'O'*256+(int)'L') ;
   
   private static HashMap<Integer, DicomVrType> mappings ; 
    
   private int intValue ;

   
   /**
    * Made on first use because the constructors fill it during enum initialization, before any
    * static initializer would run.
    */
   private static HashMap<Integer, DicomVrType> getMappings()
   { 
      if(DicomVrType.mappings == null)
      {
         synchronized (DicomVrType.class) 
         {
            if(DicomVrType.mappings == null)
            {
               DicomVrType.mappings = new java.util.HashMap<Integer, DicomVrType>();
            }
         }
      }
      return DicomVrType.mappings; 
   }
   
   private DicomVrType(int value)
   {
      this.intValue = value ; 
      getMappings().put(value, this); 
   }
   
   public int getValue() 
   { 
      return this.intValue ; 
   }
   

   public static DicomVrType forValue(int value) 
   { 
      return getMappings().get(value); 
   }
}
