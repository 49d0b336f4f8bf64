// Stand-in for the imaging engine's image-processing core JNI bridge (ltimgcor; the native
// library can't be had): each call answers that the kernel is expired.
package belvira.imageprocessing.core;

import belvira.L_ERROR;

public final class ltimgcor
{
	private ltimgcor()
	{
	}

	private static final int EXPIRED = L_ERROR.ERROR_KERNEL_EXPIRED.getValue();

	public static int MaxFilterBitmap(long bitmap, int dimension, int flags)
	{
		return EXPIRED;
	}

	public static int MedianFilterBitmap(long bitmap, int dimension, int flags)
	{
		return EXPIRED;
	}

	public static int MinFilterBitmap(long bitmap, int dimension, int flags)
	{
		return EXPIRED;
	}

	public static int GetSauvolaImage(long bitmap, int bits)
	{
		return EXPIRED;
	}

	public static int MultiSauvolaBinarize(long bitmap, int windowSize, int rFactor, double kFactor1, double kFactor2, int flags)
	{
		return EXPIRED;
	}

	public static int MICRCodeDetection(long bitmap, int[] searchingZone, int[] micrZone, int flags)
	{
		return EXPIRED;
	}
}
