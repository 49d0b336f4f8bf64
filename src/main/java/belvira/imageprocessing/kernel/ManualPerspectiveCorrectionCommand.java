/*
 * Warps the source image into a new bitmap through the native kernel, mapping four input points
 * onto four mapping points, and exposes the result through getDestinationImage. There are no
 * setters; callers fill the arrays returned by getInputPoints and getMappingPoints, since those
 * getters return the fields themselves.
 */
package belvira.imageprocessing.kernel;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.RasterException;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

public class ManualPerspectiveCorrectionCommand extends RasterCommand implements IDestDataCommand {

	// PROPERTIES
	// Private member
	private RasterImage _destinationImage = null;
	private LeadPoint[] _inputPoints = Tools.createLeadPointsArray(4);
	private LeadPoint[] _mappingPoints = Tools.createLeadPointsArray(4);

	/**
	 * Gets the destination image
	 */
	@Override
	public RasterImage getDestinationImage() {
		return _destinationImage;
	}

	/**
	 * Gets the input points
	 */
	public LeadPoint[] getInputPoints() {
		return _inputPoints;
	}

	/**
	 * Gets the mapping points
	 */
	public LeadPoint[] getMappingPoints() {
		return _mappingPoints;
	}

	@Override
	protected int runCommand(RasterImage image, long hBitmap, int[] changedFlags) {
		long hDst = ltkrn_2.AllocBitmapHandle();
		if (0 == hDst) {
			return L_ERROR.ERROR_NO_MEMORY.getValue();
		}

		// Cleared before the call so that a failed run leaves null, not the previous image.
		_destinationImage = null;
		int ret;

		try {
			ret = Ltimgkrn.ImgKrnManualPerspectiveCorrection(hBitmap, _inputPoints, _mappingPoints, hDst,
					ltkrn_2.BITMAPHANDLE_getSizeOf());

			if (ret == L_ERROR.SUCCESS.getValue()) {
				_destinationImage = RasterImage.createFromBitmapHandle(hDst);
			}
		} catch (Throwable th) {
			// Only the throwing path frees the bitmap here; the handle structure itself is
			// released in finally on every path.
			ltkrn_2.FreeBitmap(hDst);
			throw RasterException.fromThrowable(th);
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;

			// Free the resources used for the image.
			ltkrn_2.FreeBitmapHandle(hDst);
		}

		return ret;
	}

	// Object Overrides
	@Override
	public String toString() {
		return "Manual Perspective Correction";
	}

}
