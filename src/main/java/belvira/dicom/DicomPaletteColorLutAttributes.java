/*
 * Holds the descriptive values of a palette color lookup table: for each of red, green and blue a
 * number of entries, a first mapped stored pixel value and an entry bit count, plus a UID string
 * and a segmented flag. It is a plain mutable holder. The constructor fills defaults through
 * Initialize, and every other method reads or writes one field with no checks or side effects.
 */
package belvira.dicom;

public class DicomPaletteColorLutAttributes
{

// #region Fields

   private int _blueEntryBits ;
   private int _blueFirstStoredPixelValueMapped ;
   private int _blueNumberOfEntries ;
   private int _greenEntryBits ;
   private int _greenFirstStoredPixelValueMapped ;
   private int _greenNumberOfEntries ;
   /**
    * Only setSegmented changes this; no method in the class derives it from the other fields.
    */
   private boolean _isSegmented ;
   private int _redEntryBits ;
   private int _redFirstStoredPixelValueMapped ;
   private int _redNumberOfEntries ;
   /**
    * Starts as an empty string, not null, but setUID can still store null.
    */
   private String _sUID ;
   /**
    * Resets all nine channel values to 0, the flag to false and the UID to an empty string. The
    * ints and the flag already hold those values in a new object, so in the constructor the change
    * that matters is the empty UID.
    */
   private void Initialize()
   {
      this._isSegmented = false ;
      this._redNumberOfEntries = 0 ;
      this._redFirstStoredPixelValueMapped = 0 ;
      this._redEntryBits = 0 ;
      this._greenNumberOfEntries = 0 ;
      this._greenFirstStoredPixelValueMapped = 0 ;
      this._greenEntryBits = 0 ;
      this._blueNumberOfEntries = 0 ;
      this._blueFirstStoredPixelValueMapped = 0 ;
      this._blueEntryBits = 0 ;

      this._sUID = "" ;
   }
   
	
// #endregion

// #region Constructors

   public DicomPaletteColorLutAttributes()
   {
      this.Initialize() ;
   }

   
// #endregion

// #region Properties

   public int getRedNumberOfEntries()
   {
	  return this._redNumberOfEntries; 
   }
   
   /**
    * Stores any int unchanged, including zero and negatives. This and every other setter do no
    * range checks, so callers must keep the values valid.
    */
   public void setRedNumberOfEntries(int value)
   {
	   this._redNumberOfEntries = value;
   }
   
   public int getRedFirstStoredPixelValueMapped()
   {
	   return this._redFirstStoredPixelValueMapped;
   }
   public void setRedFirstStoredPixelValueMapped(int value)
   {
	   this._redFirstStoredPixelValueMapped = value;
   }
   
   
   public int getRedEntryBits()
   {
	   return this._redEntryBits;
   }
   public void setRedEntryBits(int value)
   {
	   this._redEntryBits = value;
   }
   

   
   public int getGreenNumberOfEntries()
   {
	   return this._greenNumberOfEntries;
   }
   public void setGreenNumberOfEntries(int value)
   {
	   this._greenNumberOfEntries = value;
   }
   
   
   
   public int getGreenFirstStoredPixelValueMapped()
   {
	   return this._greenFirstStoredPixelValueMapped;
   }
   public void setGreenFirstStoredPixelValueMapped(int value)
   {
	   this._greenFirstStoredPixelValueMapped = value;
   }
   
   

   
   
   public int getGreenEntryBits()
   {
	   return this._greenEntryBits;
   }
   public void setGreenEntryBits(int value)
   {
	   this._greenEntryBits = value;
   }
   
   
   public int getBlueNumberOfEntries()
   {
	   return this._blueNumberOfEntries;
   }
   public void setBlueNumberOfEntries(int value)
   {
	   this._blueNumberOfEntries = value;
   }

   public int getBlueFirstStoredPixelValueMapped()
   {
	   return this._blueFirstStoredPixelValueMapped;
   }
   public void setBlueFirstStoredPixelValueMapped(int value)
   {
	   this._blueFirstStoredPixelValueMapped = value;
   }
   
   
   public int getBlueEntryBits()
   {
	   return this._blueEntryBits;
   }
   public void setBlueEntryBits(int value)
   {
	   this._blueEntryBits = value;
   }
   

   public String getUID()
   {
	   return this._sUID;
   }
   public void setUID(String uid)
   {
	   this._sUID = uid;
   }
   
   
   public boolean isSegmented()
   {
	   return this._isSegmented;
   }
   public void setSegmented(boolean segmented)
   {
	   this._isSegmented = segmented;
   }

// #endregion
   
}
