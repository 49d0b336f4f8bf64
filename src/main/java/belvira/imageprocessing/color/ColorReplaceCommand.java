package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Replaces a color or several colors with another color or colors.
 **/
public class ColorReplaceCommand extends RasterCommand {

	private ColorReplaceCommandColor[] _colors;
	private int _hue;
	private int _saturation;
	private int _brightness;

	/**
	 * By default one entry matches white with fuzziness 100, and hue, saturation and brightness
	 * are 0.
	 */
	public ColorReplaceCommand() {
		_colors = new ColorReplaceCommandColor[1];
		_colors[0] = new ColorReplaceCommandColor();

		_hue = 0;
		_saturation = 0;
		_brightness = 0;
	}

	public ColorReplaceCommand(ColorReplaceCommandColor[] colors, int hue, int saturation, int brightness) {
		// The array is kept as given, not copied, so later edits by the caller show up in the next
		// run.
		_colors = colors;

		_hue = hue;
		_saturation = saturation;
		_brightness = brightness;
	}

	/**
	 * Gets an array specifying the colors to replace. If it is null or empty, no colors are passed to the replace operation.
	 **/
	public ColorReplaceCommandColor[] getColors() {
		return _colors;
	}

	/**
	 * Sets an array specifying the colors to replace. If it is null or empty, no colors are passed to the replace operation.
	 **/
	public void setColors(ColorReplaceCommandColor[] value) {
		_colors = value;
	}

	/**
	 * Gets the hue correction value. The default is 0.
	 **/
	public int getHue() {
		return _hue;
	}

	/**
	 * Sets the hue correction value. The default is 0.
	 **/
	public void setHue(int value) {
		_hue = value;
	}

	/**
	 * Gets the saturation correction value. The default is 0.
	 **/
	public int getSaturation() {
		return _saturation;
	}

	/**
	 * Sets the saturation correction value. The default is 0.
	 **/
	public void setSaturation(int value) {
		_saturation = value;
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

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		COLORREPLACE[] pColors = null;

		try {
			// Null and empty are treated alike: pColors stays null and the count passed is 0.
			int nLen = _colors != null ? _colors.length : 0;
			if (nLen > 0) {
				pColors = new COLORREPLACE[nLen];

				for (int i = 0; i < nLen; i++) {
					pColors[i] = new COLORREPLACE();
					pColors[i]._uFuzziness = _colors[i].getFuzziness();
					// Each entry's color must be non-null, since it is converted with toRgb here.
					pColors[i]._crColor = _colors[i].getColor().toRgb();
				}
			}

			ret = LtimgColor.ColorReplaceBitmap(bitmap, pColors, nLen, _hue, _saturation, _brightness, 0);

		} finally {
			// Set in finally, so the image is reported changed even when the native call fails or
			// throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Color Replace"; //$NON-NLS-1$
	}
}
