/*
 * Holds one BalanceColorCommandFactor each for the red, green and blue channels. When run, it
 * copies every factor's three weights into its own BALANCING record and passes the three records
 * with the bitmap handle and a fixed 0 to LtimgColor.BalanceColors. The status of that call is
 * returned, and the data flag is set on every exit.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class BalanceColorsCommand extends RasterCommand {
	private BalanceColorCommandFactor _redFactor;
	private BalanceColorCommandFactor _greenFactor;
	private BalanceColorCommandFactor _blueFactor;
	
	/**
	 * The defaults form an identity set: each channel's factor is 1 toward itself and 0 toward the
	 * other two, e.g. red is (1, 0, 0).
	 */
	public BalanceColorsCommand() {
		_redFactor = new BalanceColorCommandFactor(1, 0, 0);
		_greenFactor = new BalanceColorCommandFactor(0, 1, 0);
		_blueFactor = new BalanceColorCommandFactor(0, 0, 1);	
	}
	
	/**
	 * The factors are kept by reference, not copied, so changing one after construction changes
	 * the next run; a null factor makes runCommand throw when it reads it.
	 */
	public BalanceColorsCommand(BalanceColorCommandFactor redFactor, BalanceColorCommandFactor greenFactor, BalanceColorCommandFactor blueFactor) {
		_redFactor = redFactor;
		_greenFactor = greenFactor;
		_blueFactor = blueFactor;
	}
	
	public BalanceColorCommandFactor getRedFactor() {
		return _redFactor;
	}
	
	public void setRedFactor(BalanceColorCommandFactor factor) {
		_redFactor = factor;
	}
	
	public BalanceColorCommandFactor getGreenFactor() {
		return _greenFactor;
	}
	
	public void setGreenFactor(BalanceColorCommandFactor factor) {
		_greenFactor = factor;
	}
	
	public BalanceColorCommandFactor getBlueFactor() {
		return _blueFactor;
	}
	
	public void setBlueFactor(BalanceColorCommandFactor factor) {
		_blueFactor = factor;
	}
	
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			BALANCING redBalancing = new BALANCING();
			BALANCING greenBalancing = new BALANCING();
			BALANCING blueBalancing = new BALANCING();

			// Weights are read through the getters at run time, so setters called before the run
			// are honored; the green and blue blocks below follow the same field-for-field copy.
			redBalancing._toRed = getRedFactor().getToRed();
			redBalancing._toGreen = getRedFactor().getToGreen();
			redBalancing._toBlue = getRedFactor().getToBlue();

			greenBalancing._toRed = getGreenFactor().getToRed();
			greenBalancing._toGreen = getGreenFactor().getToGreen();
			greenBalancing._toBlue = getGreenFactor().getToBlue();

			blueBalancing._toRed = getBlueFactor().getToRed();
			blueBalancing._toGreen = getBlueFactor().getToGreen();
			blueBalancing._toBlue = getBlueFactor().getToBlue();

			// If any factor was null the code never reaches this call, but the finally still marks
			// the data changed.
			ret = LtimgColor.BalanceColors(bitmap, redBalancing, greenBalancing, blueBalancing, 0);

		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
			
		return ret;
	}

	@Override
	public String toString() {
		return "Balance Colors";
	}
}
