/*
 * Applies one factor and a combined flag word to the bitmap through
 * LtimgColor.ApplyMathLogicBitmap and returns the call's status, marking the data changed on every
 * exit.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class ApplyMathematicalLogicCommand extends RasterCommand {
	private int _factor;
	/**
	 * Built by OR-ing one value from each group of ApplyMathematicalLogicCommandFlags;
	 * ApplyMathematicalLogicCommandFlags.forValue cannot decode such a combined word.
	 */
	private int _flags;

	public ApplyMathematicalLogicCommand() {
		_factor = 1;
		// All three defaults are 0x0000, so the default word is 0, which also selects the MASTER
		// channel; the factor defaults to 1.
		_flags = ApplyMathematicalLogicCommandFlags.VALUE_DO_NOTHING.getValue() | ApplyMathematicalLogicCommandFlags.OPERATION_AND.getValue() | ApplyMathematicalLogicCommandFlags.RESULT_DO_NOTHING.getValue();
	}
	
	public ApplyMathematicalLogicCommand(int factor, int flags) {
		_factor = factor;
		_flags = flags;
	}

	public int getFactor() {
		return _factor;
	}

	public void setFactor(int factor) {
		_factor = factor;
	}

	public int getFlags() {
		return _flags;
	}

	public void setFlags(int flags) {
		_flags = flags;
	}	

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			ret = LtimgColor.ApplyMathLogicBitmap(bitmap, _factor, _flags);
		} finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
			
		return ret;
	}

	@Override
	public String toString() {
		return "Apply Mathematical Logic";
	}
}
