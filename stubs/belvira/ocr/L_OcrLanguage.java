// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// an engine language number.
package belvira.ocr;

final class L_OcrLanguage
{
	private final int value;

	private L_OcrLanguage(int value)
	{
		this.value = value;
	}

	static L_OcrLanguage forValue(int value)
	{
		return new L_OcrLanguage(value);
	}

	int getValue()
	{
		return value;
	}
}
