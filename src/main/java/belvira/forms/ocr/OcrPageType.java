package belvira.forms.ocr;

/**
 * Specifies which image of an OCR page is used.
 */
public enum OcrPageType
{
	/**
	 * The current image of the page.
	 */
	CURRENT(0),
	/**
	 * The image after it was processed with image processing commands.
	 */
	PROCESSING(1),
	/**
	 * The original image.
	 */
	ORIGINAL(2);

	/**
	 * Fixed integer code, independent of declaration order.
	 */
	private int intValue;

	OcrPageType(int value) {
		this.intValue = value;
	}

	/**
	 * Returns the integer representation of an OCR page type
	 * @return The integer value of this page type.
	 */
	public int getValue() {
		return this.intValue;
	}
}
