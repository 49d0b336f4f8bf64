// Stand-in for the imaging library's image-processing base (belvira.imageprocessing, no file):
// run hands the image's bitmap to the command's runCommand, which calls the native engine, and
// returns the engine's status.
package belvira.imageprocessing;

import belvira.ArgumentNullException;
import belvira.RasterImage;

public abstract class RasterCommand implements IRasterCommand
{
	public int run(RasterImage image)
	{
		if (image == null)
			throw new ArgumentNullException("image");
		int[] changedFlags = new int[1];
		return runCommand(image, image.getCurrentBitmapHandle(), changedFlags);
	}

	protected abstract int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags);
}
