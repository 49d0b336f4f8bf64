/*
 * Fill methods for a zone, each with the int code that getValue returns.
 */
package belvira.forms.ocr;

public enum OcrZoneFillMethod {
	DEFAULT(0),
	OMR(2),
	MICR(8);

	private int intValue;

	private OcrZoneFillMethod(int value)
	{
		intValue=value;
	}

	public int getValue()
	{
		return intValue;
	}
}
