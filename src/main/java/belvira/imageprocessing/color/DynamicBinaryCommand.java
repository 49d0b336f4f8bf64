/*
 * Holds a window dimension and a local contrast threshold and, when run, passes both with the
 * bitmap handle to LtimgColor.DynamicBinaryBitmap, returning its status code and flagging the
 * image data as changed.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class DynamicBinaryCommand extends RasterCommand {
	private int _dimension;
	private int _localContrast;

	/**
	 * Defaults are a dimension of 8 and a local contrast of 16; no constructor or setter checks
	 * these values.
	 */
	public DynamicBinaryCommand() {
		_dimension = 8;
		_localContrast = 16;
	}
	/**
	 * 
	 * @param dimension Specify the pixel dimension in terms of the width and height to use. 
	 * @param localContrast Specify the local contrast threshold.
	 */
	public DynamicBinaryCommand(int dimension, int localContrast) {
		_dimension = dimension;
		_localContrast = localContrast;
	}
	
	public int getDimension() {
		return _dimension;
	}
	public void setDimension(int value) {
		_dimension = value;
	}
	
	public int getLocalContrast() {
		return _localContrast;
	}
	public void setLocalContrast(int value) {
		_localContrast = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			ret = LtimgColor.DynamicBinaryBitmap(bitmap, _dimension, _localContrast, 0);
		} 
		finally {
			// Runs in finally so the DATA flag is set even when the native call throws.
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}
	
	@Override public String toString() { return "Dynamic Binary"; }

}
