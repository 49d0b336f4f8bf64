/*
 * Finds a glare rectangle through the native kernel and returns its status code; getGlareArea
 * gives the rectangle after a successful run and an empty one otherwise.
 */
package belvira.imageprocessing.kernel;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class DetectGlareCommand extends RasterCommand implements IInformationCommand {
	// Private member
	private LeadRect _glareArea = LeadRect.getEmpty();

	public LeadRect getGlareArea() {
		return _glareArea;
	}

	@Override
	protected int runCommand(RasterImage image, long hBitmap, int[] changedFlags) {
		_glareArea = LeadRect.getEmpty();
		// A fresh rectangle is passed to the native call on each run, so the one stored by an
		// earlier run is not reused.
		LeadRect rect = new LeadRect();
		int ret;

		try {
			ret = Ltimgkrn.ImgKrnDetectGlare(hBitmap, rect);
			if (ret == L_ERROR.SUCCESS.getValue()) {
				_glareArea = rect;
			}
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	// Public Methods
	@Override
	public String toString() {
		return "Detect Glare";
	}
}
