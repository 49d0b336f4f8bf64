/*
 * Callback taking an engine and runtime file, returning an exception code.
 */
package belvira.ocr;

import belvira.RasterExceptionCode;

public interface OcrRuntimeFileCallbackListener
{
	RasterExceptionCode onCallback(OcrEngine engine, OcrRuntimeFile userData);
}
