package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterColorChannel;
import belvira.imageprocessing.RasterCommand;

/**
 * StatisticsInformationCommand retrieves statistical information for a bitmap.
 * 
 */
public class StatisticsInformationCommand extends RasterCommand {

	private RasterColorChannel _channel;
	private int _start;
	private int _end;
	private double _standardDeviation;
	private double _mean;
	private int _median;
	private int _maximum;
	private int _minimum;
	private long _pixelCount;
	private long _totalPixelCount;
	private double _percent;

	/**
	 * Returns the percent of the total number of pixels in the specified range to
	 * the total number of pixels in the image.
	 * 
	 * @return The percent.
	 */
	public double getPercent() {
		return this._percent;
	}

	/**
	 * Returns the standard deviation for this channel.
	 * 
	 * @return The standard deviation.
	 */
	public double getStandardDeviation() {
		return this._standardDeviation;
	}

	/**
	 * Returns the mean for this channel.
	 * 
	 * @return The mean.
	 */
	public double getMean() {
		return this._mean;
	}

	/**
	 * Returns the total number of pixels whose values are in the range specified
	 * for the <b>channel</b> parameter.
	 * 
	 * @return The pixel count.
	 */
	public long getPixelCount() {
		return this._pixelCount;
	}

	/**
	 * Returns the total number of pixels in the image.
	 * 
	 * @return The pixel count.
	 */
	public long getTotalPixelCount() {
		return this._totalPixelCount;
	}

	/**
	 * Returns the pixel minimum value for this channel.
	 * 
	 * @return The minimum pixel value.
	 */
	public int getMinimum() {
		return this._minimum;
	}

	/**
	 * Returns the pixel maximum value for this channel.
	 * 
	 * @return The maximum pixel value.
	 */
	public int getMaximum() {
		return this._maximum;
	}

	/**
	 * Returns the pixel median value for this channel.
	 * 
	 * @return The median pixel value.
	 */
	public int getMedian() {
		return this._median;
	}

	/**
	 * Default constructor that initializes a StatisticsInformationCommand.
	 */
	public StatisticsInformationCommand() {
		// By default statistics cover the master channel over pixel values 0 to 255.
		this._channel = RasterColorChannel.MASTER;
		this._start = 0;
		this._end = 255;
	}

	/**
	 * Initializes a StatisticsInformationCommand.
	 * 
	 * @param channel
	 *            Color channel for which to retrieve statistical information.
	 * @param start
	 *            Minimum pixel value range to be used.
	 * @param end
	 *            Maximum pixel value range to be used.
	 */
	public StatisticsInformationCommand(RasterColorChannel channel, int start, int end) {
		this._channel = channel;
		this._start = start;
		this._end = end;
	}

	/**
	 * Color channel for which to retrieve statistical information.
	 * 
	 * @return The channel.
	 */
	public RasterColorChannel getChannel() {
		return this._channel;
	}

	/**
	 * Color channel for which to retrieve statistical information.
	 * 
	 * @param value
	 *            The channel.
	 */
	public void setChannel(RasterColorChannel value) {
		this._channel = value;
	}

	/**
	 * Minimum pixel value range to be used.
	 * 
	 * @return The beginning of the range.
	 */
	public int getStart() {
		return this._start;
	}

	/**
	 * Minimum pixel value range to be used.
	 * 
	 * @param value
	 *            The beginning of the range.
	 */
	public void setStart(int value) {
		this._start = value;
	}

	/**
	 * Maximum pixel value range to be used.
	 * 
	 * @return The end of the range of pixel values to be used.
	 */
	public int getEnd() {
		return this._end;
	}

	/**
	 * Maximum pixel value range to be used.
	 * 
	 * @param value
	 *            The end of the range.
	 */
	public void setEnd(int value) {
		this._end = value;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		L_ERROR.SUCCESS.getValue();

		try {
			StatisticsInfo si = new StatisticsInfo();

			// Only the values between start and end are counted for the chosen channel; _channel
			// must not be null.
			int r = LtimgEfx.GetBitmapStatisticsInfo(handle, si, this._channel.getValue(), this._start, this._end, 0);

			// The values are copied whatever the status is, so after a failure they are whatever
			// the native call left, possibly the zeros from StatisticsInfo.
			this._standardDeviation = si._dStdDev;
			this._mean = si._dMean;
			this._median = si._nMedian;
			this._maximum = si._nMax;
			this._minimum = si._nMin;
			this._pixelCount = si._uPixelCnt;
			this._totalPixelCount = si._uTotalPixelCnt;
			this._percent = si._dPercent;

			return r;
		} finally {
			// Runs even for this read-only query, so the DATA flag is always reported after it.
			image.updateCurrentBitmapHandle();
			changed[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Statistical Information";
	}
}
