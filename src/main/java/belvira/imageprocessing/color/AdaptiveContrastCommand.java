/*
 * Holds three settings for an adaptive contrast pass and, when the command runs, hands them with
 * the bitmap handle to LtimgColor.AdaptiveContrastBitmap, returning that call's status code. The
 * fields are read only at run time, so a setter called between runs takes effect on the next run.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class AdaptiveContrastCommand extends RasterCommand {
	private int _dimension;
	private int _amount;
	private AdaptiveContrastCommandType _type;

	public AdaptiveContrastCommand() {
		_dimension = 3;
		_amount = 200;
		_type = AdaptiveContrastCommandType.EXPONENTIAL;
	}

	public AdaptiveContrastCommand(int dimension, int amount, AdaptiveContrastCommandType type) {
		_dimension = dimension;
		_amount = amount;
		_type = type;
	}

	public int getDimension() {
		return _dimension;
	}

	public void setDimension(int dimension) {
		_dimension = dimension;
	}

	public int getAmount() {
		return _amount;
	}

	public void setAmount(int amount) {
		_amount = amount;
	}

	public AdaptiveContrastCommandType getType() {
		return _type;
	}

	public void setType(AdaptiveContrastCommandType type) {
		_type = type;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		try {
			// The enum goes to the call as its integer code through getValue, so a null type
			// throws here before the call is made.
			ret = LtimgColor.AdaptiveContrastBitmap(bitmap, _dimension, _amount, _type.getValue());
		} finally {
			// Marks the image data as changed on every exit, including an error status or an
			// exception from the call.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Adaptive Contrast";
	}
}
