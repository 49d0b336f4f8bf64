// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the progress the engine reports, as plain values.
package belvira.ocr;

class LTOcrProgressData
{
	int _FirstPageIndex;
	int _LastPageIndex;
	int _CurrentPageIndex;
	int _Operation;
	int _Percentage;
}
