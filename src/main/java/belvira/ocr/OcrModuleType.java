package belvira.ocr;

/**
 * Specifies the types of module that can be specified when the module is created using the create function
 */
public enum OcrModuleType
{
	/**  Generic page module that can recognize all printed character sets.  */
	OCR(0),
	/**  Intelligent (handwritten) character recognition module. */
	ICR(1),
	/** Generic page module that can recognize both multilingual printed and handwritten text.  */
	MIXED(2);

	/**
	 * The number passed to the recognition engine when the module is created.
	 */
	private int intValue;

	OcrModuleType(int value) {
		intValue=value;
	}

	public int getValue() {
		return intValue;
	}

}
