/*
 * Recognition option codes; only NONE, with code zero, exists.
 */
package belvira.forms.ocr;

public enum OcrZoneRecognitionOptions {
	NONE(0);

	private int intValue;

	private OcrZoneRecognitionOptions(int value)
	{
		intValue=value;
	}

	public int getValue()
	{
		return intValue;
	}
}
