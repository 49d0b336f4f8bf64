// Stand-in for the imaging library's rotate command (belvira.imageprocessing, no file): turns the
// image by an angle in hundredths of a degree, through the native kernel (see belvira.ltkrn_2).
package belvira.imageprocessing;

import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.ltkrn_2;

public class RotateCommand extends RasterCommand
{
	private int angle;

	public void setAngle(int angle)
	{
		this.angle = angle;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags)
	{
		int ret = ltkrn_2.RotateBitmap(bitmapHandle, angle);
		changedFlags[0] |= RasterImageChangedFlags.DATA | RasterImageChangedFlags.SIZE;
		return ret;
	}
}
