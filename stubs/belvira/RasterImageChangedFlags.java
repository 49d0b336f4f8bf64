// Stand-in for the imaging library's core (package belvira, no file): what a command changed in
// an image, as bits.
package belvira;

public final class RasterImageChangedFlags
{
	private RasterImageChangedFlags()
	{
	}

	public static final int NONE = 0;
	public static final int DATA = 0x1;
	public static final int SIZE = 0x2;
	public static final int PAGE = 0x4;
	public static final int LINK_IMAGE = 0x8;
}
