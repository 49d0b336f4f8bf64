package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Desaturates an image, making its colors gray while keeping the image's color depth and color space.
 **/
public class DesaturateCommand extends RasterCommand {


	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		try {
			ret = LtimgColor.DesaturateBitmap(bitmap, 0);
		} finally {
			// Set in finally, so the image is reported changed even when the native call fails or
			// throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Desaturate"; //$NON-NLS-1$
	}
}
