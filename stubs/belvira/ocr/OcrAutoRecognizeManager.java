// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had): the engine's auto-recognize manager. It starts with the engine, which refuses
// while the kernel is expired (see belvira.RasterSupport).
package belvira.ocr;

import belvira.RasterSupport;

public class OcrAutoRecognizeManager
{
	private final OcrEngine engine;
	private boolean initialized;

	OcrAutoRecognizeManager(OcrEngine engine)
	{
		this.engine = engine;
	}

	void initialize()
	{
		engine.checkStarted(true);
		RasterSupport.checkKernel();
		initialized = true;
	}

	void deInitialize()
	{
		initialized = false;
	}
}
