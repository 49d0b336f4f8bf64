package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * This command works by examining all the pixels around the pixel in question
 * and sharpens the image by increasing the contrast for all pixels that need to
 * be sharpened.
 * 
 */
public class SharpenCommand extends RasterCommand {
	private int _sharpness;

	/**
	 * Default constructor which constructs a SharpenCommand with a sharpening
	 * factor of 1.
	 */
	public SharpenCommand() {
		this._sharpness = 1;
	}

	/**
	 * Constructs a SharpenCommand with the given sharpness factor.
	 * 
	 * @param sharpness
	 *            factor which determines how much sharper the image will be
	 *            afterwards. A value of 1 indicates that we want to sharpen the
	 *            image slightly.
	 */
	public SharpenCommand(int sharpness) {
		this._sharpness = sharpness;
	}

	/**
	 * The factor which determines how much sharper the image will be afterwards.
	 * 
	 * @return The factor which determines how much sharper the image will be
	 *         afterwards.
	 */
	public int getSharpness() {
		return this._sharpness;
	}

	/**
	 * The factor which determines how much sharper the image will be afterwards.
	 * 
	 * @param value
	 *            The factor which determines how much sharper the image will be
	 *            afterwards.
	 */
	public void setSharpness(int value) {
		this._sharpness = value;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		// The result of this call is discarded.
		L_ERROR.SUCCESS.getValue();

		try {
			// The sharpness value is passed through without any range check.
			return LtimgEfx.SharpenBitmap(handle, _sharpness, 0);
		} finally {
			// Runs even when the native call fails, so the DATA flag is always reported.
			image.updateCurrentBitmapHandle();
			changed[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Sharpen";
	}

}
