/*
 * Detects a document's four corner points through the native kernel and stores them for
 * getDocumentArea only when the call succeeds and every point is non-empty.
 */
package belvira.imageprocessing.kernel;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class DetectDocumentCommand extends RasterCommand implements IInformationCommand {

	// PROPERTIES
	// Private member
	private LeadPoint[] _documentArea = null;

	public LeadPoint[] getDocumentArea() {
		return _documentArea;
	}

	// Private helper methods
	private static boolean documentFound(LeadPoint[] pts) {
		boolean ret;
		if (pts == null || pts.length == 0)
			ret = false;
		else {
			for (LeadPoint point : pts) {
				if (point.isEmpty()) {
					return false;
				}
			}
			ret = true;
		}

		return ret;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {
		// Reset first, so after a failed or empty detection the getter returns null rather than an
		// earlier result.
		_documentArea = null;
		LeadPoint[] points = new LeadPoint[4];

		try {
			int ret = Ltimgkrn.ImgKrnDetectDocument(handle, points);
			if (ret == L_ERROR.SUCCESS.getValue() && documentFound(points)) {
				_documentArea = points;
			}
			// Success is returned whatever the native code reported; a failed detection shows only
			// as a null area.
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
