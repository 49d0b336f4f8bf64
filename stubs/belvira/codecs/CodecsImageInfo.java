// Stand-in for the imaging library's image file information (belvira.codecs, no file). Only the
// native engine reads it (see RasterCodecs.getInformation), so none is ever made here.
package belvira.codecs;

import belvira.RasterImageFormat;

public abstract class CodecsImageInfo
{
	public abstract RasterImageFormat getFormat();

	public abstract long getSizeMemory();

	public abstract int getWidth();

	public abstract int getHeight();

	public abstract int getBitsPerPixel();

	public abstract int getXResolution();

	public abstract int getYResolution();

	public abstract int getTotalPages();
}
