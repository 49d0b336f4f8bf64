package belvira.forms.ocr;

/**
 * Contains a list of the preprocess commands that can be performed automatically during recognition. 
 *
 */
public enum OcrAutoPreprocessPageCommand
{
	/**
	 * Automatically deskew any skewed images.
     */
	DESKEW(0),
	
	/**
	 * Automatically rotate the image 90 degrees if its orientation is not upright.
	 */
	ROTATE(1),
	
	/**
	 * Automatically invert a white-on-black image.
     */
	INVERT(2),
	
	/**
	 * Automatically deskew the image and/or rotate it and/or invert it, if needed.
	 */
	ALL(3);

	private int intValue;

	private OcrAutoPreprocessPageCommand(int value)
	{
		this.intValue = value;
	}

	/**
	  * Gets a matching integer value for this value type.
	  * @return int value for this enum.
	  */			
	public int getValue()
	{
		return this.intValue;
	}
}
