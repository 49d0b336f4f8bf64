/*
 * Recognition modules a zone can request, each with its int code.
 */
package belvira.forms.ocr;

public enum OcrZoneRecognitionModule {
	AUTO(0),
	OMR(4);

	private int intValue;

	private OcrZoneRecognitionModule(int value)
	{
		intValue=value;
	}

	public int getValue()
	{
		return intValue;
	}
}
