package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Edge detection controlled by a level (0–100), a threshold (0–255) and a type, all passed
 * straight to the native call.
 */
public class EdgeDetectEffectCommand extends RasterCommand 
{
	private int _level;
	private int _threshold;
	private EdgeDetectEffectCommandType _type;
	
	/**
	 * Create a new instance of the class
	 * 
	 */
	public EdgeDetectEffectCommand()
	{
		// The defaults are a mid level of 50, a threshold of 0 and the SMOOTH type.
		_level = 50;
		_threshold = 0;
		_type = EdgeDetectEffectCommandType.SMOOTH;	
	}

	/**
	 * Create a new instance of the class
	 * 
	 * @param level The level. This parameter is a value ranging from 0 to 100. A higher number indicates a lighter image.
	 * @param threshold The threshold. This parameter is an integer ranging from 0 to 255. A lower threshold indicates a more noticeable edge in the image.
	 * @param type The type of edge detection performed. This value is from the <see cref="EdgeDetectEffectCommandType"/> enumeration.
	 */
	public EdgeDetectEffectCommand(int level, int threshold, EdgeDetectEffectCommandType type)
	{
		// There is no range or null check here, so a null type fails only when the command runs.
		_level = level;
		_threshold = threshold;
		_type = type;	
	}

	/**
	 * The level. This parameter is a value ranging from 0 to 100. A higher number indicates a lighter image.
	 */
	public int getLevel()
	{
		return _level;
	}

	public void setLevel(int value)
	{
		_level = value;
	}

	/**
	 * The threshold. This parameter is an integer ranging from 0 to 255. A lower threshold indicates a more noticeable edge in the image.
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
	 * The type of edge detection performed. This value is from the <see cref="EdgeDetectEffectCommandType"/> enumeration.
	 */
	public EdgeDetectEffectCommandType getType()
	{
		return _type;
	}

	public void setType(EdgeDetectEffectCommandType value)
	{
		_type = value;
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
			// A null _type throws NullPointerException here, before the native call.
			ret = LtimgEfx.EdgeDetectEffectBitmap(bitmapHandle, _level, _threshold, _type.getValue());
		}
		finally
		{
			// This runs in finally, so the image is flagged as changed even when the call throws
			// or returns an error.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}	
		
		return ret;
	}

	@Override
	public String toString() 
	{
		return "Edge Detect Effect";
	}	
}
