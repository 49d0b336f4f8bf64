/*
 * Holds keystone correction options as public fields, all left at Java defaults by the
 * constructor.
 */
package belvira.imageprocessing.core.internal;

class KEYSTONEOPTIONSStruct
{
  public int uStructSize; 
  public int uFlags; 
  public int uInterpolationTypeForKeyStone; 
  public boolean bUseApproxPixelPositionForKeyStone; 

  public KEYSTONEOPTIONSStruct()
  {
  }
}
