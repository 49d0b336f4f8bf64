// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// turns an engine status into an OcrException.
package belvira.ocr;

import belvira.L_ERROR;

class ExceptionHelper
{
	/** Returns for a success status (SUCCESS or above); throws for an error. */
	static void check(int code)
	{
		if (code < L_ERROR.SUCCESS.getValue())
			throw new OcrException(ErrorHelper.getString(code), code);
	}
}
