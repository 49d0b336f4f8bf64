/*
 * Holds the window size, r factor and two k factors that runCommand passes, with a trailing 0, to
 * ltimgcor.MultiSauvolaBinarize, flagging pixel data as changed. getSauvolaImage works separately
 * on an image's current bitmap with a bit count the caller gives.
 */
package belvira.imageprocessing.core;

import belvira.ArgumentNullException;
import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class MultiSauvolaBinarizeCommand extends RasterCommand
{
	private double _kFactor1;
	private double _kFactor2;
	private int _windowSize;
	private int _rFactor;

	public double getKFactor1()
	{
		return _kFactor1;
	}

	public double getKFactor2()
	{
		return _kFactor2;
	}

	public int getRFactor()
	{
		return _rFactor;
	}

	public void getSauvolaImage(RasterImage image, int bits)
	{
		// Checked first so a null image fails with ArgumentNullException before its bitmap handle
		// is read.
		if (image == null)
			throw new ArgumentNullException("image");

		// Only a SUCCESS result makes the image refresh its bitmap handle; any other status is
		// dropped, leaving the image untouched and the caller unaware of the failure.
		if (ltimgcor.GetSauvolaImage(image.getCurrentBitmapHandle(), bits) == L_ERROR.SUCCESS.getValue())
		{
			image.updateCurrentBitmapHandle();
		}
	}

	public int getWindowSize()
	{
		return _windowSize;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags)
	{
		int ret;
		try
		{
			ret = ltimgcor.MultiSauvolaBinarize(bitmap, _windowSize, _rFactor, _kFactor1, _kFactor2, 0);
		}
		finally
		{
			// In finally so the DATA flag is raised even if the binarize call throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}

	public void setKFactor1(double _kFactor1)
	{
		this._kFactor1 = _kFactor1;
	}

	public void setKFactor2(double _kFactor2)
	{
		this._kFactor2 = _kFactor2;
	}

	public void setRFactor(int _rFactor)
	{
		this._rFactor = _rFactor;
	}

	public void setWindowSize(int _windowSize)
	{
		this._windowSize = _windowSize;
	}

	@Override
	public String toString()
	{
		return "Multi-Sauvola Binarize Command";
	}

	public MultiSauvolaBinarizeCommand()
	{
		// Defaults apply until the setters run: k factors 0.25 and 0.50, a 25-pixel window and r
		// factor 128.
		_kFactor1 = 0.25;
		_kFactor2 = 0.50;
		_windowSize = 25;
		_rFactor = 128;
	}
}
