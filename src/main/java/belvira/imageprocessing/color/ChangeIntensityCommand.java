package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Changes the brightness level of the image data.
 **/
public class ChangeIntensityCommand extends RasterCommand {

	private int _brightness;

	public ChangeIntensityCommand() {
		// The default brightness of 1 is passed straight through to the native call.
		_brightness = 1;
	}

	public ChangeIntensityCommand(int brightness) {
		_brightness = brightness;
	}

	/**
	 * Gets the brightness intensity.
	 * 
	 * @return the brightness value.
	 **/
	public int getBrightness() {
		return _brightness;
	}

	/**
	 * Sets the brightness intensity.
	 * 
	 * @param brightness The brightness value.
	 **/
	public void setBrightness(int brightness) {
		_brightness = brightness;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {

        int ret = L_ERROR.SUCCESS.getValue();
        
        try {

	        // The brightness value is passed without a range check, and the trailing 0 is the
	        // native flags argument.
	        ret = LtimgColor.ChangeBitmapIntensity(handle, _brightness, 0);
			
        } finally {
        	// The data flag is set in the finally block, so it is raised even on failure.
        	changedFlags[0] |= RasterImageChangedFlags.DATA;
        }

        return ret;
    }

	@Override public String toString() {
		return "Change Intensity";
	}
}
