package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterColorChannel;
import belvira.imageprocessing.RasterCommand;

/** Randomly adds or subtracts noise values to each pixel. */
public class AddNoiseCommand extends RasterCommand {

	/**
	 * Not validated here; the native call receives it as is.
	 */
	private int _range;	
	/**
	 * The range of noise values. The largest magnitude (positive or negative) that can be added or subtracted from each pixel value.
	 */
	public int getRange() {
		return _range;
	}
	public void setRange(int value) {
		_range = value;
	}	
	
	/**
	 * A null channel makes runCommand throw NullPointerException.
	 */
	private RasterColorChannel _channel;	
	/**
	 * The color channels used to add noise.
	 */
	public RasterColorChannel getChannel() {
		return _channel;
	}
	public void setChannel(RasterColorChannel value) {
		_channel = value;
	}	
	
	/**
	 * Creates a new instance of the <b>AddNoiseCommand</b> class.  The defaults values for the command data
	 * are: ValueRange       = 10.
	 *      Channel = RasterColorChannel.MASTER.
	 */
	public AddNoiseCommand() {
		// Default: noise up to plus or minus 10 on the master channel.
		_range = 10;
		_channel = RasterColorChannel.MASTER;
	}
	
	/**
	 * Creates a new instance of the <b>AddNoiseCommand</b> class.
	 * @param valueRange
     * The range of noise values. The largest magnitude (positive or negative) that can be added or subtracted from each pixel value.
     * @param channel
     * The color channels used to add noise.
	 */
	public AddNoiseCommand(int valueRange, RasterColorChannel channel) {
		_range = valueRange;
		_channel = channel;
	}
	
	/**
	 * Runs the command.
	 * @param image The image to process.
	 * @param bitmapHandle The handle to bitmap.
	 * @param changedFlags The flags that indicate changed parts of image.
	 * @return the status of the operation.
	 */
	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			// Passes the channel's numeric value and flags 0.
			ret = LtimgEfx.AddBitmapNoise(bitmapHandle, _range, _channel.getValue(), 0);			
		}
		finally {
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}	
	/**
	 * Returns a string that represents the current object
	 * @return the string representation of the command name.
	 */
	@Override
	public String toString() {
		return "Add Noise";
	}

}
