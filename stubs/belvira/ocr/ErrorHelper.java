// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the message for an engine status.
package belvira.ocr;

import belvira.RasterExceptionCode;

class ErrorHelper
{
	static String getString(int code)
	{
		return "OCR error " + code + " (" + RasterExceptionCode.forValue(code) + ")";
	}
}
