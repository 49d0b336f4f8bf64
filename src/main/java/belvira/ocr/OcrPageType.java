package belvira.ocr;

public enum OcrPageType
{
	CURRENT(0), // page that will continue to be recognized or saved.
	PROCESSING(1), // temporary page created internally by the recognition and persistence engine.
	ORIGINAL(2); // the original image that was loaded into the document.
	
	// Native value of this constant
	private int intValue;
	/**
	 * The number given here is the native value that getValue returns.
	 */
	private OcrPageType(int value){
		intValue = value;
	}
	
	// Returns the int value of this enum
	// @return
	//     The int value of this enum
	public int getValue()
	{
		return intValue;
	}
}
