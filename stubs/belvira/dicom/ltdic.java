// Stand-in for the imaging engine's DICOM JNI bridge (ltdic; the native library can't be had):
// the engine does not start while the kernel is expired (see belvira.RasterSupport).
package belvira.dicom;

import belvira.RasterSupport;

final class ltdic
{
	private ltdic()
	{
	}

	static void EngineStartup(int mode)
	{
		RasterSupport.checkKernel();
	}

	static void EngineShutdown()
	{
	}
}
