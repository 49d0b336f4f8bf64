// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the engine type numbers.
package belvira.ocr;

enum L_OcrEngineType
{
	L_OcrEngineType_LEAD(0);

	private final int value;

	L_OcrEngineType(int value)
	{
		this.value = value;
	}

	int getValue()
	{
		return value;
	}
}
