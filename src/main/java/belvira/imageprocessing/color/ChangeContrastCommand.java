/*
 * Passes a single contrast value, 1 unless set, with the bitmap handle and a fixed 0 to
 * LtimgColor.ChangeBitmapContrast and returns the call's status.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class ChangeContrastCommand extends RasterCommand {
	private int _contrast;
	
	public ChangeContrastCommand() {
		_contrast = 1;
	}
	
	public ChangeContrastCommand(int contrast) {
		_contrast = contrast;
	}

	public int getContrast() {
		return _contrast;
	}

	public void setContrast(int contrast) {
		_contrast = contrast;
	}	
	
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		try {
			ret = LtimgColor.ChangeBitmapContrast(bitmap, _contrast, 0);
		} finally {
			// Set even when the call fails or throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
			
		return ret;
	}

	@Override
	public String toString() {
		return "Change Contrast";
	}
}
