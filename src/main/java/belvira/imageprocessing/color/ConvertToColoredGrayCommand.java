package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Converts an original bitmap to a colored grayscale image. You use the six int properties to customize the output. Defaults are available.
 **/
public class ConvertToColoredGrayCommand extends RasterCommand {

	/**
	 * Each red, green and blue factor pairs with the matching gray factor below.
	 */
	private int _redFactor;
	private int _greenFactor;
	private int _blueFactor;
	private int _redGrayFactor;
	private int _greenGrayFactor;
	private int _blueGrayFactor;

	/**
	 * The default conversion factors sum to 1000 (250 + 625 + 125) and the gray factors to 600
	 * (200 + 300 + 100).
	 */
	public ConvertToColoredGrayCommand() {
		_redFactor = 250;
		_greenFactor = 625;
		_blueFactor = 125;
		_redGrayFactor = 200;
		_greenGrayFactor = 300;
		_blueGrayFactor = 100;
	}

	/**
	 * Arguments are stored unchanged; no range or sum check is made here.
	 */
	public ConvertToColoredGrayCommand(int redConvFactor, int greenConvFactor, int blueConvFactor, int redGrayFactor, int greenGrayFactor, int blueGrayFactor) {
		_redFactor = redConvFactor;
		_greenFactor = greenConvFactor;
		_blueFactor = blueConvFactor;
		_redGrayFactor = redGrayFactor;
		_greenGrayFactor = greenGrayFactor;
		_blueGrayFactor = blueGrayFactor;
	}

	/**
	 * Gets the red factor to use when converting to colored gray scale. The default setting is 250.
	 **/
	public int getRedFactor() {
		return _redFactor;
	}

	/**
	 * Sets the red factor to use when converting to colored gray scale. The default setting is 250.
	 **/
	public void setRedFactor(int value) {
		_redFactor = value;
	}

	/**
	 * Gets the green factor to use when converting to colored gray scale. The default setting is 625.
	 **/
	public int getGreenFactor() {
		return _greenFactor;
	}

	/**
	 * Sets the green factor to use when converting to colored gray scale. The default setting is 625.
	 **/
	public void setGreenFactor(int value) {
		_greenFactor = value;
	}

	/**
	 * Gets the blue factor to use when converting to colored gray scale. The default setting is 125.
	 **/
	public int getBlueFactor() {
		return _blueFactor;
	}

	/**
	 * Sets the blue factor to use when converting to colored gray scale. The default setting is 125.
	 **/
	public void setBlueFactor(int value) {
		_blueFactor = value;
	}

	/**
	 * Gets the red gray factor to use when converting to colored gray scale. The default setting is 200.
	 **/
	public int getRedGrayFactor() {
		return _redGrayFactor;
	}

	/**
	 * Sets the red gray factor to use when converting to colored gray scale. The default setting is 200.
	 **/
	public void setRedGrayFactor(int value) {
		_redGrayFactor = value;
	}

	/**
	 * Gets the green gray factor to use when converting to colored gray scale. The default setting is 300.
	 **/
	public int getGreenGrayFactor() {
		return _greenGrayFactor;
	}

	/**
	 * Sets the green gray factor to use when converting to colored gray scale. The default setting is 300.
	 **/
	public void setGreenGrayFactor(int value) {
		_greenGrayFactor = value;
	}

	/**
	 * Gets the blue gray factor to use when converting to colored gray scale. The default setting is 100.
	 **/
	public int getBlueGrayFactor() {
		return _blueGrayFactor;
	}

	/**
	 * Sets the blue gray factor to use when converting to colored gray scale. The default setting is 100.
	 **/
	public void setBlueGrayFactor(int value) {
		_blueGrayFactor = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		try {
			// Factors go in constructor order: the three conversion factors, then the three gray
			// factors.
			ret = LtimgColor.ConvertToColoredGray(bitmap, _redFactor, _greenFactor, _blueFactor, _redGrayFactor, _greenGrayFactor, _blueGrayFactor, 0);
		} finally {
			// Set in finally, so the image is marked changed even when the native call fails or
			// throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Convert To Colored Gray"; //$NON-NLS-1$
	}
}
