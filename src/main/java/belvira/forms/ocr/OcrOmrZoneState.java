package belvira.forms.ocr;

/**
 * Specifies the state type of the {@link OcrZone} object upon OMR recognize.
 * 
 */
public enum OcrOmrZoneState {

	/**
	 * These values index the two-character array in OcrOmrOptions, so they must remain 0 and 1.
	 */
	UNFILLED(0),
	FILLED(1);
	
	private int intValue;
	
	OcrOmrZoneState(int intValue)
	{ this.intValue = intValue; }	
	
	public int getValue()
	{
		return intValue;
	}
}
