package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/** Smoothes images by eliminating jagged edges called aliases. */
public class AntiAliasingCommand extends RasterCommand {
	
	/**
	 * Negative values are rejected in runCommand with ERROR_INV_PARAMETER.
	 */
	private int _threshold;	
	/**
	 * The value. All difference variations between pixel colors are used to determine if a pixel needs blending. 
	 * The smaller the value, the more sensitive the burst image. 
	 * The larger the value, the less sensitive the burst image.
	 */
	public int getThreshold() {
		return _threshold;
	}
	public void setThreshold(int value) {
		_threshold = value;
	}	
	
	/**
	 * Negative values are rejected in runCommand; zero is allowed.
	 */
	private int _dimension;	
	/**
	 * The filter dimension.
	 */
	public int getDimension() {
		return _dimension;
	}
	public void setDimension(int value) {
		_dimension = value;
	}	
	
	/**
	 * A null filter throws NullPointerException at the native call.
	 */
	private AntiAliasingCommandType _filter;	
	/** 
	 * The type enum value. The filter types detect edges in different directions and/or with different sensitivities.
	 */
	public AntiAliasingCommandType getFilter() {
		return _filter;
	}
	public void setFilter(AntiAliasingCommandType value) {
		_filter = value;
	}	
	
	/**
	 * Creates a new instance of the <b>AntiAliasingCommand</b> class.  The default values for the command data 
	 * are: 
	 * Threshold     = 5.
	 * Dimension (%) = 5.
	 * Filter        = AntiAliasingCommandType.TYPE1.
	 */
	public AntiAliasingCommand() {
		_threshold = 5;
		_dimension = 5;
		_filter = AntiAliasingCommandType.TYPE1;
	}
	
	/**
	 * Creates a new instance of the <b>AntiAliasingCommand</b> class.
	 * @param threshold
     * The value. All difference variations between pixel colors are used to determine 
     * if a pixel needs blending. The smaller the value, the more sensitive the burst image. 
     * The larger the value, the less sensitive the burst image.
     * @param dimension
     * The filter dimension.
     * @param filterType
     * The type enum value. The filter types detect edges in different directions 
     * and/or with different sensitivities.
	 */
	public AntiAliasingCommand(int threshold, int dimension, AntiAliasingCommandType filterType) {
		_threshold = threshold;
		_dimension = dimension;
		_filter = filterType;
	}
	
	/**
	 * Runs the command.
	 * @param image The image to process.
	 * @param bitmapHandle The handle to bitmap.
	 * @param changedFlags The flags that indicate changed parts of image.
	 * @return the status of the operation.
	 */
	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			// These early returns still go through the finally block, so the data flag is set even
			// though the bitmap was not touched.
			if (_threshold < 0)
				return L_ERROR.ERROR_INV_PARAMETER.getValue();
			if (_dimension < 0)
				return L_ERROR.ERROR_INV_PARAMETER.getValue();
			// Both values are checked first, so the native call never sees a negative threshold or
			// dimension.
			ret = LtimgEfx.AntiAliasBitmap(bitmapHandle, _threshold, _dimension, _filter.getValue(), 0);		
		}
		finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}	
	/**
	 * Returns a string that represents the current object
	 * @return the string representation of the command name.
	 */
	@Override
	public String toString() {
		return "Anti-Aliasing";
	}

}
