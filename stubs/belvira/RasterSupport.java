// Stand-in for the imaging library's licence support (package belvira, no file; the native engine
// that checks licences can't be had). No licence can be verified here, so every licence set is
// refused: the kernel counts as expired and every feature set is locked.
package belvira;

import java.io.InputStream;

public final class RasterSupport
{
	private RasterSupport()
	{
	}

	/** Reads the licence; with no engine to verify it, nothing is unlocked. */
	public static void setLicense(InputStream licenseStream, String developerKey)
	{
		if (licenseStream == null)
			throw new ArgumentNullException("licenseStream");
		if (developerKey == null)
			throw new ArgumentNullException("developerKey");
	}

	public static boolean getKernelExpired()
	{
		return true;
	}

	public static boolean isLocked(RasterSupportType type)
	{
		return true;
	}

	/** For the stand-in engine's entry points: each refuses while the kernel is expired. */
	public static void checkKernel()
	{
		if (getKernelExpired())
			throw new RasterException(RasterExceptionCode.KERNEL_EXPIRED);
	}
}
