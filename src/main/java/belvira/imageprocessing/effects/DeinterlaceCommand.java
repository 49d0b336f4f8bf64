package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * 
 * <p>
 * The command that deinterlaces an image.</p>
 * 
 *
 */
public class DeinterlaceCommand extends RasterCommand 
{
	private int _flags;
	
	/**
	 * Create a new instance of the class
	 * <p>The flags are <see cref="DeinterlaceCommandFlags.EVEN"/> | <see cref="DeinterlaceCommandFlags.SMOOTH"/>.</p>
	 * 
	 */
	public DeinterlaceCommand()
	{
		// EVEN | SMOOTH is 0x20 | 0x2 = 0x22.
		_flags = DeinterlaceCommandFlags.EVEN.getValue() | DeinterlaceCommandFlags.SMOOTH.getValue();	
	}

	/**
	 * Create a new instance of the class by specifying the flags.
	 * 
	 * @param flags A bitmask of the <see cref="DeinterlaceCommandFlags"/> enumeration indicating the odd or even fields and deinterlace method.
	 */
	public DeinterlaceCommand(int flags)
	{
		// The flags are stored as given with no check, and any int reaches the native call.
		_flags = flags;	
	}

	/**
	 * <p>Gets a bitmask of the <see cref="DeinterlaceCommandFlags"/> enumeration indicating the odd or even field and deinterlace method.</p>
	 * <p>The default is <see cref="DeinterlaceCommandFlags.SMOOTH"/> | <see cref="DeinterlaceCommandFlags.EVEN"/>.</p>
	 */
	public int getFlags()
	{
		return _flags;
	}

	public void setFlags(int value)
	{
		_flags = value;	
	}

	/* (non-Javadoc)
	 * @see belvira.imageprocessing.RasterCommand#runCommand(belvira.RasterImage, long, int[])
	 */
	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags)
	{
		int ret = L_ERROR.SUCCESS.getValue();
		try
		{
			ret = LtimgEfx.DeinterlaceBitmap(bitmapHandle, _flags);
		}
		finally
		{
			// This runs in finally, so the image is flagged as changed even if DeinterlaceBitmap
			// fails or throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		
		return ret;
	}

	@Override
	public String toString() 
	{
		return "Deinterlace";
	}		
}
