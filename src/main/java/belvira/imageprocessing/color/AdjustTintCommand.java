/*
 * Stores two angles, both 0 by default, and on run passes them with the bitmap handle to
 * LtimgColor.AdjustBitmapTint, returning its status code.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class AdjustTintCommand extends RasterCommand {
	private int _angleA;
	private int _angleB;
	
	public AdjustTintCommand() {
		_angleA = 0;
		_angleB = 0;
	}
	
	public AdjustTintCommand(int angleA, int angleB) {
		_angleA = angleA;
		_angleB = angleB;
	}

	public int getAngleA() {
		return _angleA;
	}

	public void setAngleA(int angleA) {
		_angleA = angleA;
	}

	public int getAngleB() {
		return _angleB;
	}

	public void setAngleB(int angleB) {
		_angleB = angleB;
	}	
	
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			// The last argument is always 0 here; this class offers no way to set it.
			ret = LtimgColor.AdjustBitmapTint(bitmap, _angleA, _angleB, 0);
		} finally {
			// Set on every exit, whatever the status or an exception.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
			
		return ret;
	}

	@Override
	public String toString() {
		return "Adjust Tint";
	}
}
