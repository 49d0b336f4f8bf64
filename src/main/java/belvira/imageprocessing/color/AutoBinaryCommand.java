/*
 * Runs LtimgColor.AutoBinaryBitmap on the bitmap with a fixed 0 argument and no settings of its
 * own, returning the call's status and flagging the data as changed on every exit.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class AutoBinaryCommand extends RasterCommand {
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			ret = LtimgColor.AutoBinaryBitmap(bitmap, 0);
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Auto Binary";
	}
}
