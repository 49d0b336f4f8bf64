/*
 * Result holder passed to LtimgEfx.GetBitmapStatisticsInfo; StatisticsInformationCommand copies
 * each field into its own values after the call, whatever the result code.
 */
package belvira.imageprocessing.effects;

class StatisticsInfo {
	public double _dStdDev;
	public double _dMean;
	public int _nMedian;
	public int _nMax;
	public int _nMin;
	public long _uPixelCnt;
	public long _uTotalPixelCnt;
	public double _dPercent;

	public StatisticsInfo() {
		_dStdDev = 0.0;
		_dMean = 0.0;
		_nMedian = 0;
		_nMax = 0;
		_nMin = 0;
		_uPixelCnt = 0;
		_uTotalPixelCnt = 0;
		_dPercent = 0.0;
	}

}
