package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Changes the contrast, brightness and intensity in an image.
 * The default for all three settings is 0.
 **/
public class ContrastBrightnessIntensityCommand extends RasterCommand {

	private int _contrast;
	private int _brightness;
	private int _intensity;

	/**
	 * All three default to 0; values are passed through with no range check here.
	 */
	public ContrastBrightnessIntensityCommand() {
		_contrast = 0;
		_brightness = 0;
		_intensity = 0;
	}

	public ContrastBrightnessIntensityCommand(int contrast, int brightness, int intensity) {
		_contrast = contrast;
		_brightness = brightness;
		_intensity = intensity;
	}

	/**
	 * Gets the contrast correction value. The default is 0.
	 **/
	public int getContrast() {
		return _contrast;
	}

	/**
	 * Sets the contrast correction value. The default is 0.
	 **/
	public void setContrast(int value) {
		_contrast = value;
	}

	/**
	 * Gets the brightness correction value. The default is 0.
	 **/
	public int getBrightness() {
		return _brightness;
	}

	/**
	 * Sets the brightness correction value. The default is 0.
	 **/
	public void setBrightness(int value) {
		_brightness = value;
	}

	/**
	 * Gets the intensity correction value. The default is 0.
	 **/
	public int getIntensity() {
		return _intensity;
	}

	/**
	 * Sets the intensity correction value. The default is 0.
	 **/
	public void setIntensity(int value) {
		_intensity = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		try {
			ret = LtimgColor.ContBrightIntBitmap(bitmap, _contrast, _brightness, _intensity, 0);
		} finally {
			// Set in finally, so the image is marked changed even if the native call fails or
			// throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Contrast Brightness Intensity"; //$NON-NLS-1$
	}
}
