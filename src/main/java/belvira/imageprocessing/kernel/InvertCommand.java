/*
 * Inverts the source image in place through the native kernel and returns its status code; the
 * finally flags DATA as changed even if the call throws.
 */
package belvira.imageprocessing.kernel;

import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class InvertCommand extends RasterCommand implements IInPlaceDataCommand {

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {
		try {
			return Ltimgkrn.ImgKrnInvertImage(handle);
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Invert";
	}
}
