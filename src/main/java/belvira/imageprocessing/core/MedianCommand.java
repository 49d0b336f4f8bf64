/*
 * Raster command that hands an image's bitmap handle and a window dimension, 0 unless set
 * otherwise, to ltimgcor.MedianFilterBitmap, returns that call's status code, and marks the
 * image's pixel data as changed.
 */
package belvira.imageprocessing.core;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class MedianCommand extends RasterCommand
{
	private int _dimension;

	public MedianCommand()
	{
		_dimension = 0;
	}

	public int getDimension()
	{
		return _dimension;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags)
	{
		int ret = L_ERROR.SUCCESS.getValue();

		try
		{
			// The status from ltimgcor replaces the SUCCESS default, so callers see its error code
			// unchanged.
			ret = ltimgcor.MedianFilterBitmap(bitmap, _dimension, 0);
		}
		finally
		{
			// Placed in finally so the DATA flag is raised even if the call throws; OR keeps flags
			// already set.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	public void setDimension(int _dimension)
	{
		this._dimension = _dimension;
	}

	@Override
	public String toString()
	{
		return "Median";
	}

	public MedianCommand(int dimension)
	{
		_dimension = dimension;
	}
}
