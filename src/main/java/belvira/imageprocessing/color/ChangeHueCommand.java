/*
 * Passes an angle, 90 by default, with the bitmap handle and a fixed 0 to
 * LtimgColor.ChangeBitmapHue and returns its status code, marking the data changed on every exit.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class ChangeHueCommand extends RasterCommand {
	private int _angle;

	public ChangeHueCommand() {
		_angle = 90;
	}

	public ChangeHueCommand(int angle) {
		// Stored as given; no range check is made here.
		_angle = angle;
	}

	public int getAngle() {
		return _angle;
	}

	public void setAngle(int angle) {
		_angle = angle;
	}
	
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		try {
			ret = LtimgColor.ChangeBitmapHue(bitmap, _angle, 0);
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
			
		return ret;
	}

	@Override
	public String toString() {
		return "Change Hue";
	}
}
