package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

	// Finds areas of the image where colour intensities are within a specified range and replaces them with the specified new colour. 

public class IntensityDetectCommand extends RasterCommand {
	private int _low;
	private int _high;
	private RasterColor _inColor;
	private RasterColor _outColor;
	private int _channel;
	
	/**
	 * With both defaults at 0, the range is the single intensity 0. The defaults also set inColor
	 * to mid grey (0x80) and outColor to white.
	 */
	public IntensityDetectCommand() {
		_low = 0;
		_high = 0;
		_inColor = new RasterColor();
		_inColor.setR((byte)0x80);
		_inColor.setG((byte)0x80);
		_inColor.setB((byte)0x80);
		_outColor = new RasterColor();
		_outColor.setR((byte)0xFF);
		_outColor.setG((byte)0xFF);
		_outColor.setB((byte)0xFF);
		_channel = IntensityDetectCommandFlags.MASTER.getValue();
	}
	
	/**
	 * The colours are stored by reference, so later changes to the caller's objects affect this
	 * command. Null colours throw only when the command runs.
	 */
	public IntensityDetectCommand(int low, int high, RasterColor inColor, RasterColor outColor, int channel) {
		_low = low;
		_high = high;
		_inColor = inColor;
		_outColor = outColor;
		_channel = channel;
	}
	
	/**
	 * Specifies the channel to apply this command. 
	 * 0x1 is Red,
	 * 0x10 is Green,
	 * 0x100 is Blue. 
	 * Use 0 for the master channel.
	 */
	public int getChannel() {
		return _channel;
	}
	public void setChannel(int value) {
		_channel = value;
	}
	
	/**
	 * Specifies the lower intensity value to start the detection in.
	 */
	public int getLowThreshold() {
		return _low;
	}
	public void setLowThreshold(int value) {
		_low = value;
	}
	
	/**
	 * Specifies the higher intensity value to stop the detection at.
	 */
	public int getHighThreshold() {
		return _high;
	}
	public void setHighThreshold(int value) {
		_high = value;
	}
	
	/**
	 * Specifies the colour for pixels within the specified intensity range.
	 */
	public RasterColor getInColor() {
		return _inColor;
	}
	public void setInColor(RasterColor value) {
		_inColor = value;
	}
	
	/**
	 * Specifies the colour for pixels outside the range of the low and high thresholds.
	 */
	public RasterColor getOutColor() {
		return _outColor;
	}
	public void setOutColor(RasterColor value) {
		_outColor = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			// The colours are passed as colour references, and the channel value is passed
			// unchecked, so bit masks may be combined. The last argument is always 0.
			ret = LtimgColor.IntensityDetectBitmap(bitmap, _low, _high, _inColor.getColorRef(), _outColor.getColorRef(), _channel, 0);
		} 
		finally {
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}

	@Override public String toString() { return "Intensity Detect"; }
}
