package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Improves contrast by stretching each of the red, green, and blue color values to span the entire spectrum. 
 */
public class StretchIntensityCommand extends RasterCommand {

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
			// Has no parameters; the native call works on the whole bitmap with flags 0.
			ret = LtimgColor.StretchBitmapIntensity(bitmapHandle, 0);
		}
		finally {
			// Marks the data changed whether or not the call succeeded.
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
		return "Stretch Intensity";
	}

}
