/*
 * Equalises the bitmap's histogram in the colour space chosen by a HistogramEqualizeType, YUV by
 * default, sending its integer code to LtimgColor.HistoEqualizeBitmap and returning that call's
 * status.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class HistogramEqualizeCommand extends RasterCommand {
	private HistogramEqualizeType _type;
	
	public HistogramEqualizeCommand() {
		_type = HistogramEqualizeType.YUV;
	}

	public HistogramEqualizeCommand(HistogramEqualizeType type) {
		_type = type;
	}
	
	public HistogramEqualizeType getType() {
		return _type;
	}
	public void setType(HistogramEqualizeType value) {
		_type = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			// A null _type fails here before the native call; the finally block still sets the
			// DATA flag.
			ret = LtimgColor.HistoEqualizeBitmap(bitmap, _type.getValue());
		} 
		finally {
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}

	@Override public String toString() { return "Histogram Equalize"; }
}
