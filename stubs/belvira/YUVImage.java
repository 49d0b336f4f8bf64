// Stand-in for the imaging library's core (package belvira, no file): a camera frame in YUV
// (NV21) bytes, as the camera hands it over.
package belvira;

public class YUVImage
{
	private byte[] data;
	private final int width;
	private final int height;

	public YUVImage(byte[] data, int width, int height)
	{
		this.data = data;
		this.width = width;
		this.height = height;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}

	/** Takes its own copy of the bytes, so the camera can reuse its buffer. */
	public void makeIndirect()
	{
		if (data != null)
			data = data.clone();
	}

	public void dispose()
	{
		data = null;
	}
}
