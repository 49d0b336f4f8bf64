package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterColor;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Edge detection that writes two colors: edgeColor for edge pixels and backGroundColor for the
 * rest, as the constructor's documentation describes.
 */
public class DirectionEdgeStatisticalCommand extends RasterCommand 
{
	private int _dimension;
	private int _threshold;
	private int _angle;
	private RasterColor _edgeColor;
	private RasterColor _backGroundColor;
	
	
	/**
	 * Create a new instance of the class
	 * 
	 */
	public DirectionEdgeStatisticalCommand()
	{		
		// Dimension 1 gives a 3×3 sample, since side = 2 × dimension + 1. With these colors, edges
		// come out white on black.
		_dimension = 1;
		_threshold = 128;
		_angle = 0;
		_edgeColor = new RasterColor(255, 255, 255);
		_backGroundColor = new RasterColor(0, 0, 0);	
	}

	/**
	 * Create a new instance of the class
	 * 
	 * @param dimension The dimension of the sample. This parameter must be a positive value larger than 0. 
	 *                  It represents the distance from the center point to the comparative points.
	 *                  Therefore a dimension of 1 means the sample will be 3x3, A dimension of 3, 7x7 ...etc.
	 * @param threshold An integer (0 ... 255) specifying the threshold of edge detection. 
	 *                  The smaller this value, the more the areas are detected as being an edge area. 
	 *                  This is a percentage (0-255). When a percentage of points in a sample have 
	 *                  whiteness greater than this threshold (absolute difference between the gray scale 
	 *                  value of a point to be compared to the gray scale value of the center point), it is considered an edge.
	 * @param angle Angle of edge detection (0 - 359). The center of the kernel is at 0 degree and will take successive value up to 359 inclusive.
	 * @param edgeColor The color to use to indicate an edge.
	 * @param backGroundColor The color to use to indicate a region that is not an edge.
	 */
	public DirectionEdgeStatisticalCommand(int dimension, int threshold, int angle, RasterColor edgeColor, RasterColor backGroundColor)
	{
		// Values are stored as given. Only setDimension rejects a dimension of 0 or less, and
		// nothing here checks the threshold or angle ranges.
		_dimension = dimension;
		_threshold = threshold;
		_angle = angle;
		_edgeColor = edgeColor;
		_backGroundColor = backGroundColor;
	}

	/**
	 * The dimension of the sample. This parameter must be a positive value larger than 0. It represents the distance from the center point to the comparative points.
	 */
	public int getDimension()
	{
		return _dimension;
	}

	public void setDimension(int value)
	{
		// A dimension of 0 or less throws and leaves the previous value in place. A dimension of 3
		// gives a 7×7 sample.
		if (value <= 0)
			throw new RasterException("Dimension value must be a positive value larger than 0");
		
		_dimension = value;
	}

	/**
	 * An integer (0 ... 255) specifying the threshold of edge detection. The smaller this value, the more the areas are detected as being an edge area. This is a percentage (0-255).
	 * When a percentage of points in a sample have whiteness greater than this threshold (absolute difference between the gray scale of a point to be compared to the gray scale value of the center point), it is considered an edge.
	 */
	public int getThreshold()
	{
		return _threshold;
	}

	public void setThreshold(int value)
	{
		_threshold = value;
	}

	/**
	 * Angle of edge detection (0 - 359). The center of the kernel is at 0 degree and will take successive value up to 359 inclusive.
	 */
	public int getAngle()
	{
		return _angle;
	}

	public void setAngle(int value)
	{
		_angle = value;
	}

	/**
	 * The color to use to indicate an edge.
	 */
	public RasterColor getEdgeColor()
	{
		return _edgeColor;
	}

	public void setEdgeColor(RasterColor value)
	{
		_edgeColor = value;
	}

	/**
	 * The color to use to indicate a region that is not an edge.
	 */
	public RasterColor getBackGroundColor()
	{
		return _backGroundColor;
	}

	public void setBackGroundColor(RasterColor value)
	{
		_backGroundColor = value;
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
			// Colors are converted inside try, so a null color throws before the native call. The
			// image is still flagged as changed.
			int edgeColor = _edgeColor.toRgb();
			int backGroundColor = _backGroundColor.toRgb();			
			// The trailing argument is always 0.
			ret = LtimgEfx.DirectionEdgeStatisticalBitmap(
					bitmapHandle, 
					_dimension, 
					_threshold, 
					_angle,
					edgeColor,
					backGroundColor,
					0);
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
		return "Direction Edge Statistical";
	}		
}
