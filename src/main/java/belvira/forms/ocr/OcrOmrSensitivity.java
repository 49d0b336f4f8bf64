package belvira.forms.ocr;

/**
 * Specifies the sensitivity of the threshold value applied to the pixel intensities when detecting the state of an OMR zone. 
 * <ul>
 * <li> HIGHEST (0) - Default value, the sensitivity value is set to highest. This value is useful when OMR zones are wrongly detected with UNFILLED state because of variation in pixels intensity between the OMR zone pixels
 * </li>
 * <li> HIGH (1) - The sensitivity value is high.
 * </li>
 * <li> LOW (2) - The sensitivity value is low. This value is useful when OMR zones are wrongly detected with FILLED state because of variation in pixels intensity between the OMR zone pixels
 * </li>
 * <li> LOWEST (3) - The sensitivity value is set to lowest.
 * </li>
 * </ul>
 *
 */
public enum OcrOmrSensitivity {

	/**
	 * getValue returns these numbers; HIGHEST is 0 and LOWEST is 3, so a larger number means lower
	 * sensitivity.
	 */
	HIGHEST(0),
	HIGH(1),
	LOW(2),
	LOWEST(3);
	
	/**
	 * Package-private and not final, so code in this package can change it.
	 */
	int intValue;
	
	OcrOmrSensitivity(int intValue)
	{ this.intValue = intValue; }
	
	public int getValue() {
		return intValue;
	}
}
