/*
 * Commands that produce a new image, read back through getDestinationImage after running.
 */
package belvira.imageprocessing.kernel;

import belvira.RasterImage;

interface IDestDataCommand {
	RasterImage getDestinationImage();
}
