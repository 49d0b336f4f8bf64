/*
 * Wraps one integer gamma value and applies it to the bitmap through
 * LtimgColor.GammaCorrectBitmap, passing 0 as the last argument.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class GammaCorrectCommand extends RasterCommand {
	
	private int _gamma;
	
	public GammaCorrectCommand() {
		_gamma = 1;
	}
	public GammaCorrectCommand(int gamma) {
		_gamma = gamma;
	}
	
	public int getGamma() {
		return _gamma;
	}
	public void setGamma(int value) {
		_gamma = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			ret = LtimgColor.GammaCorrectBitmap(bitmap, _gamma, 0);
		} 
		finally {
			// The DATA bit is ORed in rather than assigned, so flags already set in changedMode
			// survive; finally sets it even if the call throws.
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}
	
	@Override public String toString() { return "Gamma Correct"; }

}
