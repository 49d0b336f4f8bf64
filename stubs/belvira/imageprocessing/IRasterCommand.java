// Stand-in for the imaging library's image-processing core (belvira.imageprocessing, no file): a
// command that runs on an image.
package belvira.imageprocessing;

import belvira.RasterImage;

public interface IRasterCommand
{
	int run(RasterImage image);
}
