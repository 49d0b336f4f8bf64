/*
 * Asks the native kernel for the four corner points of a business card and keeps them only when
 * every point is non-empty. runCommand always returns SUCCESS, so callers learn of a miss only
 * when getBusinessCardArea returns null.
 */
package belvira.imageprocessing.kernel;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class DetectBusinessCardCommand extends RasterCommand implements IInformationCommand {

	// PROPERTIES
	// Private member
	private LeadPoint[] _businessCardArea = null;

	public LeadPoint[] getBusinessCardArea() {
		return _businessCardArea;
	}

	// Private helper methods
	private static boolean businessCardFound(LeadPoint[] pts) {
		// Rejects a null or zero-length array and any array holding an empty point, so a partial
		// detection counts as none.
		boolean ret;
		if (pts == null || pts.length == 0)
			ret = false;
		else {
			for (LeadPoint p : pts) {
				if (p.isEmpty()) {
					return false;
				}
			}
			ret = true;
		}

		return ret;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {
		_businessCardArea = null;
		LeadPoint[] points = new LeadPoint[4];

		try {
			int ret = Ltimgkrn.ImgKrnDetectBusinessCard(handle, points);
			if (ret == L_ERROR.SUCCESS.getValue() && businessCardFound(points)) {
				_businessCardArea = points;
			}
			return L_ERROR.SUCCESS.getValue();
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Detect Document";
	}
}
