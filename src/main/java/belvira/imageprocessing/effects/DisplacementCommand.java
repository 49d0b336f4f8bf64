package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * <p>Command to displace an image horizontally and vertically.</p>
 * 
 *
 */
public class DisplacementCommand extends RasterCommand 
{
	private RasterImage _displacementMapImage;
	private int _horizontalFactor;
	private int _verticalFactor;
	private RasterColor _fillColor;
	private int _flags;
	
	/**
	 * Create a new instance of the class
	 * 
	 */
	public DisplacementCommand()
	{
		// There is no map by default, and runCommand dereferences it, so a map image must be set
		// before running. CombineCommand, by contrast, turns a null source into handle 0.
		_displacementMapImage = null;
		// 100 allows a maximum offset of the full width or height. A factor of 30 on a
		// 200-pixel-wide image gives up to 60 pixels.
		_horizontalFactor = 100;
		_verticalFactor = 100;
		_fillColor = new RasterColor(0, 0, 0);
		// COLOR and TILE are both 0, so the default flags value is 0.
		_flags = DisplacementCommandFlags.COLOR.getValue() | DisplacementCommandFlags.TILE.getValue();	
	}

	/**
	 * Create a new instance of the class by specifying the specific parameters.
	 * 
	 * @param displacementMapImage The image to use as a displacement map.
	 * @param horizontalFactor The horizontal offset factor.
	 * @param verticalFactor The vertical offset factor.
	 * @param fillColor A <see cref="RasterColor"/> value indicating the endpoint color.
	 * @param flags A bitwise group of options, it can be one or more of <see cref="DisplacementCommandFlags"/> enumeration.
	 */
	public DisplacementCommand(RasterImage displacementMapImage, int horizontalFactor, int verticalFactor, RasterColor fillColor, int flags)
	{
		// The map image and color are kept by reference, with no range or null check.
		_displacementMapImage = displacementMapImage;
		_horizontalFactor = horizontalFactor;
		_verticalFactor = verticalFactor;
		_fillColor = fillColor;
		_flags = flags;			
	}

	/**
	 * <p>Gets the horizontal factor indicating the maximum horizontal offset.</p>
	 * <p>This value is usually between 0 and 100 (0 percent to 100 percent). This means if the factor is 30, 
	 * the maximum horizontal offset is 30 percent of the bitmap's width in pixels.</p> 
	 */
	public int getHorizontalFactor()
	{
		return _horizontalFactor;
	}

	public void setHorizontalFactor(int value)
	{
		_horizontalFactor = value;
	}

	/**
	 * <p>Gets the vertical factor indicating the maximum vertical offset.</p>
	 * <p>This value is usually between 0 and 100 (0 percent to 100 percent). This means if the factor is 30, 
	 * the maximum vertical offset is 30 percent of the bitmap's height in pixels.</p> 
	 */
	public int getVerticalFactor()
	{
		return _verticalFactor;
	}

	public void setVerticalFactor(int value)
	{
		_verticalFactor = value;
	}

	/**
	 * <p>Gets a bitmask of the <see cref="DisplacementCommandFlags"/> enumeration indicating various options for the map displacement.</p>
	 */
	public int getFlags()
	{
		return _flags;
	}

	public void setFlags(int value)
	{
		_flags = value;
	}

	/**
	 * <p>Gets a <see cref="RasterColor"/> value indicating the endpoint color for the displacement.</p>
	 */
	public RasterColor getFillColor()
	{
		return _fillColor;
	}

	public void setFillColor(RasterColor value)
	{
		_fillColor = value;
	}

	/**
	 * <p>Gets the image to use as the displacement map.</p>
	 */
	public RasterImage getDisplacementMapImage()
	{
		return _displacementMapImage;
	}

	public void setDisplacementMapImage(RasterImage value)
	{
		_displacementMapImage = value;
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
			// A null map image throws NullPointerException here, and finally still marks the image
			// data as changed.
			long mapBitmapHandle = _displacementMapImage.getCurrentBitmapHandle();
			int fillColor = _fillColor.toRgb();
			ret = LtimgEfx.DisplaceMapBitmap(bitmapHandle, mapBitmapHandle, _horizontalFactor, _verticalFactor, fillColor, _flags);
		}
		finally
		{
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		
		return ret;
	}

	@Override
	public String toString() 
	{
		return "Displacement";
	}	
}
