package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Produces an effect similar to the printing process used to make negatives look as if a real negative were printed. 
 */
public class SolarizeCommand extends RasterCommand {

	/**
	 * Passed to the native call as is; no range check is made here.
	 */
	private int _threshold;
	/**
	 * The threshold of the solarizing effect.
	 */
	public int getThreshold() {
		return _threshold;
	}
	public void setThreshold(int value) {
		_threshold = value;
	}
	
	/**
	 * Creates a new instance of the <b>SolarizeCommand</b> class.
	 */
	public SolarizeCommand() {
		// Default threshold is 1.
		_threshold = 1;
	}
	
	/**
	 * Creates a new instance of the <b>SolarizeCommand</b> class.
	 * @param threshold
     * The threshold of the solarizing effect.
	 */
	public SolarizeCommand(int threshold) {
		_threshold = threshold;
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
			// Any native status, success or error, is returned to the caller instead of being
			// thrown.
			ret = LtimgColor.SolarizeBitmap(bitmapHandle, _threshold, 0);				
		}
		finally {
			// In the finally block, so the image is marked changed even if the native call throws.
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
		return "Solarize";
	}

}
