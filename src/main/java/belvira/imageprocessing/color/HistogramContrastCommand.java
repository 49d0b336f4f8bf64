/*
 * Holds a contrast amount, 100 by default, and passes it with the bitmap handle and a 0 argument
 * to LtimgColor.HistoContrastBitmap, returning that call's status code.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class HistogramContrastCommand extends RasterCommand {

	private int _contrast;

	public HistogramContrastCommand() {
		_contrast = 100;
	}
	public HistogramContrastCommand(int contrast) {
		_contrast = contrast;
	}

	/**
	 * The degree to which the contrast is to be applied.
	 * Default is 100.
	 */
	public int getContrast() {
		return _contrast;
	}
	public void setContrast(int value) {
		_contrast = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			ret = LtimgColor.HistoContrastBitmap(bitmap, _contrast, 0);
		} 
		finally {
			// Marks DATA in changedMode from finally, so the flag is set whether the native call
			// returns or throws.
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}
	
	@Override public String toString() { return "Histogram Contrast"; }
}
