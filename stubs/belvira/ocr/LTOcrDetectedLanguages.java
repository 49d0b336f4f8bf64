// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the LTOcrDetectedLanguages record, filled only by the engine.
package belvira.ocr;

class LTOcrDetectedLanguages
{
}
