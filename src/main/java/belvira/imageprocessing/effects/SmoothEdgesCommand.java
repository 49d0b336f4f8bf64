package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * This command works by examining all the pixels around the pixel in question
 * and smoothes the image based on their colors.
 * 
 */
public class SmoothEdgesCommand extends RasterCommand {
	private int _amount;
	private int _threshold;

	/**
	 * Default constructor which constructs a SmoothEdgesCommand with an amount of
	 * 50 and a threshold of 0.
	 */
	public SmoothEdgesCommand() {
		this._amount = 50;
		this._threshold = 0;
	}

	/**
	 * Constructs a SmoothEdgesCommand with the given amount and threshold.
	 * 
	 * @param amount
	 *            The amount of smoothing perfromed by the filter.
	 * @param threshold
	 *            The threshold value.
	 */
	public SmoothEdgesCommand(int amount, int threshold) {
		this._amount = amount;
		this._threshold = threshold;
	}

	/**
	 * Returns the amount of smoothing perfromed by the filter.
	 * 
	 * @return The amount value
	 */
	public int getAmount() {
		return this._amount;
	}

	/**
	 * Sets the amount of smoothing perfromed by the filter.
	 * 
	 * @param value
	 *            The amount value.
	 */
	public void setAmount(int value) {
		this._amount = value;
	}

	/**
	 * Returns the threshold value.
	 * 
	 * @return The threshold value.
	 */
	public int getThreshold() {
		return this._threshold;
	}

	/**
	 * Sets the threshold value.
	 */
	public void setThreshold(int value) {
		this._threshold = value;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		// The result of this call is discarded.
		L_ERROR.SUCCESS.getValue();

		try {
			// The amount and threshold are passed through without any range check.
			return LtimgEfx.SmoothEdgesBitmap(handle, _amount, _threshold, 0);
		} finally {
			// Runs even when the native call fails, so the DATA flag is always reported.
			image.updateCurrentBitmapHandle();
			changed[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Smooth Edges";
	}

}
