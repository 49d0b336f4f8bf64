package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * 
 * <p>Command to combine two images together using the specified <i>flags</i>.</p>
 * 
 *
 */
public class CombineCommand extends RasterCommand {

	private RasterImage _sourceImage;	
	private LeadRect _destinationRectangle;
	private LeadPoint _sourcePoint;
	private int _flags;
	
	/**
	 * Create a new instance of the class.
	 * 
	 */
	public CombineCommand() 
	{
		_sourceImage = null;		
		// The default rectangle is empty (0 width and 0 height) and is passed to the native call
		// as is.
		_destinationRectangle = new LeadRect(0, 0, 0, 0);
		_sourcePoint = new LeadPoint();
		// SOURCE_COPY is 0x120, which is OPERATION_OR (0x100) | DESTINATION0 (0x20).
		_flags = CombineCommandFlags.SOURCE_COPY.getValue();	
	}

	/**
	 * Create a new instance of the class.
	 * 
	 * @param sourceImage The source image.
	 * @param destinationRectangle The destination rectangle.
	 * @param sourcePoint The source point.
	 * @param flags A bitmask of the <see cref="CombineCommandFlags"/> enumeration specifying the combination options.
	 */
	public CombineCommand(RasterImage sourceImage, LeadRect destinationRectangle, LeadPoint sourcePoint, int flags) 
	{
		_sourceImage = sourceImage;		
		// The image, rectangle and point are kept by reference, so later changes to those objects
		// show in this command.
		_destinationRectangle = destinationRectangle;
		_sourcePoint = sourcePoint;
		_flags = flags;			
	}

	/**
	 * <p>Gets the image to combine using the specified flags.</p>
	 * <p>For more information, refer to the <see cref="RasterImage"/> class.</p>
	 */
	public RasterImage getSourceImage()
	{
		return _sourceImage;
	}

	public void setSourceImage(RasterImage value)
	{
		_sourceImage = value;
	}

	
	/**
	 * <p>Gets the rectangle within the bitmap that specifies the part of the image that should be affected the command.</p>
	 */
	public LeadRect getDestinationRectangle()
	{
		return _destinationRectangle;
	}

	public void setDestinationRectangle(LeadRect value)
	{		
		_destinationRectangle = value;
	}

	/**
	 * <p>Gets the pixel location within the source image from which the operation should begin.</p>
	 * <p>This only affects <see cref="CombineCommandFlags.RAW_COMBINE"/> operations.</p>
	 */
	public LeadPoint getSourcePoint()
	{
		return _sourcePoint;
	}

	public void setSourcePoint(LeadPoint value)
	{		
		_sourcePoint = value;
	}

	/**
	 * <p>Gets a bitmask of the <see cref="CombineCommandFlags"/> enumeration specifying the combination options.</p>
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
			// A null source image is sent as handle 0 instead of throwing here.
			long sourceBitmapHandle = _sourceImage != null? _sourceImage.getCurrentBitmapHandle() : 0;
			
			// The rectangle is unpacked as left, top, width, height. The trailing argument is
			// always 0.
			ret = LtimgEfx.CombineBitmap(
					bitmapHandle,
					_destinationRectangle.getLeft(),
					_destinationRectangle.getTop(),
					_destinationRectangle.getWidth(),
					_destinationRectangle.getHeight(),
					sourceBitmapHandle,
					_sourcePoint.getX(),
					_sourcePoint.getY(),
					_flags, 
					0);
		}
		finally
		{
			// This runs in finally, so the image is marked as changed even when the native call
			// fails or throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}	
		
		return ret;
	}

	@Override
	public String toString() 
	{
		return "Combine";
	}		
}
