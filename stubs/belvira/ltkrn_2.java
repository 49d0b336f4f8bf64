// Stand-in for the imaging engine's kernel JNI bridge (ltkrn; the library calls it ltkrn_2). The
// native kernel can't be had: nothing can be allocated (handles are 0) and each call answers that
// the kernel is expired.
package belvira;

public final class ltkrn_2
{
	private ltkrn_2()
	{
	}

	private static final int EXPIRED = L_ERROR.ERROR_KERNEL_EXPIRED.getValue();

	public static long AllocBitmapHandle()
	{
		return 0;
	}

	public static int FreeBitmapHandle(long bitmap)
	{
		return EXPIRED;
	}

	public static int FreeBitmap(long bitmap)
	{
		return EXPIRED;
	}

	public static boolean BITMAPHANDLE_getFlagsAllocated(long bitmap)
	{
		return false;
	}

	public static int BITMAPHANDLE_getBitsPerPixel(long bitmap)
	{
		return 0;
	}

	public static int BITMAPHANDLE_getViewPerspective(long bitmap)
	{
		return 0;
	}

	public static int BITMAPHANDLE_getSizeOf()
	{
		return 0;
	}

	public static int RotateBitmap(long bitmap, int angle)
	{
		return EXPIRED;
	}

	public static void memcpy(long destination, long source, int count)
	{
		RasterSupport.checkKernel();
	}
}
