// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the optical mark recognition options, as plain values (one character per zone state).
package belvira.ocr;

class LTOcrOMROptions
{
	int _FrameDetectionMethod;
	int _Sensitivity;
	char[] _StateRecognitionCharacters = new char[2];
}
