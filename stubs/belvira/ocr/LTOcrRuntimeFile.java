// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// a runtime file the engine asks for, as plain values.
package belvira.ocr;

class LTOcrRuntimeFile
{
	String FileName;
	String Guid;
	String FullPath;
	int Mode;
}
