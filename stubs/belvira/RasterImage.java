// Stand-in for the imaging library's image class (package belvira, no file). An image lives in
// the native engine, which can't be had: every way to make one refuses while the kernel is expired
// (see RasterSupport), so no image exists and the members below only keep the library compiling.
package belvira;

public class RasterImage
{
	private long bitmapHandle;
	private int width;
	private int height;
	private int page = 1;
	private int pageCount = 1;

	private RasterImage()
	{
		RasterSupport.checkKernel();
	}

	public static RasterImage createFromYUVImage(YUVImage yuvImage, int bitsPerPixel)
	{
		return new RasterImage();
	}

	public static RasterImage createFromBitmapHandle(long bitmapHandle)
	{
		return createFromBitmapHandle(bitmapHandle, true);
	}

	public static RasterImage createFromBitmapHandle(long bitmapHandle, boolean takeOwnership)
	{
		return new RasterImage();
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	public int getPage()
	{
		return page;
	}

	public void setPage(int page)
	{
		this.page = page;
	}

	public int getPageCount()
	{
		return pageCount;
	}

	public long getCurrentBitmapHandle()
	{
		return bitmapHandle;
	}

	public void updateBitmapHandle(long handle, int page)
	{
		bitmapHandle = handle;
		this.page = page;
	}

	public void addPage(RasterImage image)
	{
		RasterSupport.checkKernel();
	}

	/** Takes in the bitmap a native command left behind. */
	public void updateCurrentBitmapHandle()
	{
	}

	public RasterViewPerspective getViewPerspective()
	{
		return RasterViewPerspective.TOP_LEFT;
	}

	public void changeViewPerspective(RasterViewPerspective viewPerspective)
	{
		RasterSupport.checkKernel();
	}

	public void autoFixResolution()
	{
		RasterSupport.checkKernel();
	}

	@Override
	public RasterImage clone()
	{
		return new RasterImage();
	}

	public void dispose()
	{
		bitmapHandle = 0;
	}
}
