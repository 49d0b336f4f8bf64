package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

public class HistogramCommand extends RasterCommand {
	private long[] _histogram = null;
	private int _channel;
	
	public HistogramCommand() {
		_channel = HistogramCommandFlags.MASTER.getValue();
	}
	
	public HistogramCommand(int channel) {
		_channel = channel;
	}

	/**
	 * Gets or sets the histogram channel.
	 * @return The channel, default is HistogramCommandFlags.MASTER.
	 */
	public int getChannel() {
		return _channel;
	}
	public void setChannel(int value) {
		_channel = value;
	}

	/**
	 * Gets the histogram array.
	 * Running the command initializes the histogram array that can be retrieved 
	 * with this method.
	 * @return Returns null if the command has not been run, otherwise the array of 
	 * histogram values. Its length is 256 when FORCE256 is set, 65536 for 48 bits per pixel 
	 * and more, and depends on the used bits for 12-bit and 16-bit grey scale images.
	 */
	public long[] getHistogram() {
		return _histogram;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			int size = 256;
			int channel = _channel;
			
			// FORCE256 keeps the size at 256 and is cleared with XOR from a local copy of
			// the channel, so the stored channel keeps it for later runs.
			if ((channel & HistogramCommandFlags.FORCE256.getValue()) > 0) {
				channel ^= HistogramCommandFlags.FORCE256.getValue();
			}
			else if (ltkrn_2.BITMAPHANDLE_getBitsPerPixel(bitmap) >= 48)
				size = 65536;
			else if (ltkrn_2.BITMAPHANDLE_getBitsPerPixel(bitmap) == 12 || ltkrn_2.BITMAPHANDLE_getBitsPerPixel(bitmap) == 16 && ltkrn_2.IsGrayScaleBitmap(bitmap) != 0) {
                // Example: high bit 11 and low bit 0 give 1<<12 = 4096 entries. When ALL_BITS is
                // set, or high bit minus low bit is 0 or less, the size comes from bits per pixel
                // instead.
                if ((ltkrn_2.BITMAPHANDLE_getHighBit(bitmap) - ltkrn_2.BITMAPHANDLE_getLowBit(bitmap) > 0) && ((_channel & HistogramCommandFlags.ALL_BITS.getValue()) != HistogramCommandFlags.ALL_BITS.getValue()))
                	size = (1 << (ltkrn_2.BITMAPHANDLE_getHighBit(bitmap) - ltkrn_2.BITMAPHANDLE_getLowBit(bitmap) + 1));
                else
                	size = (1 << ltkrn_2.BITMAPHANDLE_getBitsPerPixel(bitmap));
			}
            
			// A new array is allocated on every run, replacing the earlier result that
			// getHistogram returned.
			_histogram = new long[size];
			ret = LtimgColor.GetBitmapHistogram(bitmap, _histogram, _histogram.length, channel);
		} 
		finally {
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}
	
	@Override public String toString() { return "Histogram"; }
}
