// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the font types of the engine's documents; Last is the highest (the MICR font).
package belvira.ocr;

enum L_OcrDocumentFontType
{
	Last(OcrDocumentFontType.MICR.getValue());

	private final int value;

	L_OcrDocumentFontType(int value)
	{
		this.value = value;
	}

	int getValue()
	{
		return value;
	}
}
