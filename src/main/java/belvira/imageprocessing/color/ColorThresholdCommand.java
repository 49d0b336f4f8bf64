package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Performs thresholding in any of the supported color spaces.
 **/
public class ColorThresholdCommand extends RasterCommand {

	private ColorThresholdCommandComponent[] _componentData;

	private ColorThresholdCommandType _colorSpace;

	/**
	 * Leaves three null entries and no color space; both must be set before running, or runCommand
	 * fails.
	 */
	public ColorThresholdCommand() {
		_componentData = new ColorThresholdCommandComponent[3];
	}

	public ColorThresholdCommand(ColorThresholdCommandType colorspace, ColorThresholdCommandComponent[] componentData) {
		_colorSpace = colorspace;
		_componentData = componentData;
	}

	/**
	 * Gets the color space type in which the threshold is performed.
	 **/
	public ColorThresholdCommandType getColorSpace() {
		return _colorSpace;
	}

	/**
	 * Sets the color space type in which the threshold is performed.
	 **/
	public void setColorSpace(ColorThresholdCommandType value) {
		_colorSpace = value;
	}

	/**
	 * Gets the threshold settings for the color components. The array must hold exactly three items, one for each component of the color space, in component order.
	 **/
	public ColorThresholdCommandComponent[] getComponents() {
		return _componentData;
	}

	/**
	 * Sets the threshold settings for the color components. The array must hold exactly three items, one for each component of the color space, in component order.
	 **/
	public void setComponents(ColorThresholdCommandComponent[] value) {
		_componentData = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		try {
			// Exactly three components are required; null or any other length throws
			// INVALID_PARAMETER before the native call, and the finally still marks the data
			// changed.
			if (_componentData == null || _componentData.length != 3) {
				throw new RasterException(RasterExceptionCode.INVALID_PARAMETER);
			}

			// Copied into native structs in component order; every entry must be non-null.
			COMPDATA[] pComponentData = new COMPDATA[3];
			for (int i = 0; i < 3; i++) {
				pComponentData[i] = new COMPDATA();
				pComponentData[i]._nMaxRange = _componentData[i].getMaximumRange();
				pComponentData[i]._nMinRange = _componentData[i].getMinimumRange();
				pComponentData[i]._uFlags = _componentData[i].getFlags();
			}

			ret = LtimgColor.ColorThresholdBitmap(bitmap, _colorSpace.getValue(), pComponentData, 0);
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Color Threshold"; //$NON-NLS-1$
	}
}
