package belvira.forms.ocr;

/**
 * Specifies the method used for automatic OMR zone detection.
 * <ul>
 * <li> AUTO (0) - Default value, any type of zone is detected.
 * <li> WITHOUT_FRAME (1) - Only OMR zones that have no surrounding frame (UNFRAMED) will be detected. 
 * This value is useful when detecting OMR zone of type FRAMED incorrectly.
 * <li> WITH_FRAME (2) - Only OMR zones that have surrounding frame (FRAMED) will be detected.
 * This value is useful when detecting OMR zone of type UNFRAMED incorrectly or when
 * the detection percentage of false zones is high.
 * </ul>
 *
 */
public enum OcrOmrFrameDetectionMethod {

	/**
	 * The numbers are passed out through getValue and must stay fixed; reordering the constants
	 * does not change them.
	 */
	AUTO(0),
	WITHOUT_FRAME(1),
	WITH_FRAME(2);
	
	private int intValue;
	
	OcrOmrFrameDetectionMethod (int intValue)
	{ this.intValue = intValue; }
	
	/**
	 * Returns the fixed number given to the constant, which is separate from ordinal().
	 */
	public int getValue()
	{
		return intValue;
	}
	
}
