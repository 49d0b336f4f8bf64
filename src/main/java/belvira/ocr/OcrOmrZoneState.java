package belvira.ocr;

/**
 * Specifies the state of an OMR zone.
 *
 */
public enum OcrOmrZoneState
{
	/** Indicates that zone is not marked.  */
	UNFILLED(0),
	/**  Indicates that zone is marked. */
	FILLED(1);

	/**
	 * The value indexes the OMR state character array, so it must stay 0 and 1.
	 */
	private int intValue;

	OcrOmrZoneState(int value) {
		intValue=value;
	}

	public int getValue() {
		return intValue;
	}

}
