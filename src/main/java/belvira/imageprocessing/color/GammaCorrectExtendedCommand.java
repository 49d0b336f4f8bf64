/*
 * Applies gamma correction in a chosen colour space: the gamma integer and the numeric code of a
 * GammaCorrectExtendedCommandType go to LtimgColor.GammaCorrectBitmapExt, and the DATA change flag
 * is always recorded.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class GammaCorrectExtendedCommand extends RasterCommand {

	/**
	 * Defaults to gamma 250 in YUV_SPACE, which reaches the native call as type code 2.
	 */
	public GammaCorrectExtendedCommand() {
		_gamma = 250;
		_type = GammaCorrectExtendedCommandType.YUV_SPACE;
	}

	public GammaCorrectExtendedCommand(int gamma,
			GammaCorrectExtendedCommandType type) {
		_gamma = gamma;
		_type = type;
	}
	
	private int _gamma;
	
	public int getGamma() {
		return _gamma;
	}
	public void setGamma(int value) {
		_gamma = value;
	}
	
	private GammaCorrectExtendedCommandType _type;
	
	public GammaCorrectExtendedCommandType getType() {
		return _type;
	}
	public void setType(GammaCorrectExtendedCommandType value) {
		_type = value;
	}
	
	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			// _type must not be null here, since getValue() is called on it unchecked.
			ret = LtimgColor.GammaCorrectBitmapExt(bitmap, _gamma, _type.getValue());
		} 
		finally {
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}

	@Override public String toString() { return "Gamma Correct Extended "; }
}
