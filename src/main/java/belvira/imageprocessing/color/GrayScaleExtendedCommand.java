/*
 * Converts the bitmap to grey scale with caller-chosen red, green and blue weights, passing the
 * three integers unchanged to LtimgColor.GrayScaleBitmapExt along with a trailing 0, and flags the
 * image data as changed.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class GrayScaleExtendedCommand extends RasterCommand {

	private int _redFactor;
	private int _greenFactor;
	private int _blueFactor;

	/**
	 * The default weights 250, 625 and 125 add up to 1000; the setters accept any int and neither
	 * check nor rescale them.
	 */
	public GrayScaleExtendedCommand() {
		_redFactor = 250;
		_greenFactor = 625;
		_blueFactor = 125;
	}
	public GrayScaleExtendedCommand(int redFactor, int greenFactor, int blueFactor) {
		_redFactor = redFactor;
		_greenFactor = greenFactor;
		_blueFactor = blueFactor;
	}
	
	public int getRedFactor() {
		return _redFactor;
	}
	public void setRedFactor(int value) {
		_redFactor = value;
	}
	
	public int getGreenFactor() {
		return _greenFactor;
	}
	public void setGreenFactor(int value) {
		_greenFactor = value;
	}
	
	public int getBlueFactor() {
		return _blueFactor;
	}
	public void setBlueFactor(int value) {
		_blueFactor = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			ret = LtimgColor.GrayScaleBitmapExt(bitmap, _redFactor, _greenFactor, _blueFactor, 0);
		} 
		finally {
			// Set in finally so even a failed call marks the data as changed.
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}

	@Override public String toString() { return "Gray Scale Extended"; }
}
