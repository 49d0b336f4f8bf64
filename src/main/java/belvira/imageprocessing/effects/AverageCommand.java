package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/** Blurs and soften image by averaging pixels together. */
public class AverageCommand extends RasterCommand {

	/**
	 * Default 0 is sent as is; there is no range check here.
	 */
	private int _dimension;	
	/**
	 * The kernel size value to create the average filter.
	 */
	public int getDimension() {
		return _dimension;
	}
	public void setDimension(int value) {
		_dimension = value;
	}	
	
	/**
	 * Creates a new instance of the <b>AverageCommand</b> class. The defaults value for the command data
	 * is: Dimension = 0.
	 */
	public AverageCommand() {
		_dimension = 0;
	}
	
	/**
	 * Creates a new instance of the <b>AverageCommand</b> class.
	 * @param dimension
     * The kernel size value to create the average filter.
	 */
	public AverageCommand(int dimension) {
		_dimension = dimension;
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
			// Returns the native status instead of throwing on failure.
			ret = LtimgEfx.AverageFilterBitmap(bitmapHandle, _dimension, 0);
		}
		finally {
			// Set whether or not the filter ran.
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
		return "Average";
	}

}
