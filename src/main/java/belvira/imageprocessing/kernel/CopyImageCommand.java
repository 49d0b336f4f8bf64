/*
 * Copies the source image into a newly allocated bitmap handle through the native kernel and
 * exposes the copy through getDestinationImage, leaving the source untouched. runCommand allocates
 * the handle, runs the copy, wraps the result on success, and releases the handle structure in
 * finally on every exit.
 */
package belvira.imageprocessing.kernel;

import belvira.L_ERROR;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

public class CopyImageCommand extends RasterCommand implements IDestDataCommand {
	// Private Members
	private RasterImage _destinationImage = null;

	@Override
	public RasterImage getDestinationImage() {
		return _destinationImage;
	}

	// Overrides
	@Override
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {
		long hDestination = ltkrn_2.AllocBitmapHandle();
		if (hDestination == 0) {
			return L_ERROR.ERROR_NO_MEMORY.getValue();
		} else {
			// Cleared before the copy so that a failed run leaves null rather than the previous
			// run's image.
			_destinationImage = null;
			int ret;

			try {
				ret = Ltimgkrn.ImgKrnCopyImage(handle, hDestination, ltkrn_2.BITMAPHANDLE_getSizeOf());
				if (ret == L_ERROR.SUCCESS.getValue()) {
					_destinationImage = RasterImage.createFromBitmapHandle(hDestination);
				}
			} catch (Throwable th) {
				ltkrn_2.FreeBitmap(hDestination);
				throw RasterException.fromThrowable(th);
			} finally {

				changedFlags[0] |= RasterImageChangedFlags.DATA;

				// Free the resources used for the image.
				ltkrn_2.FreeBitmapHandle(hDestination);
			}

			return ret;
		}
	}

	// Object Overrides
	@Override
	public String toString() {
		return "Copy Image";
	}
}
