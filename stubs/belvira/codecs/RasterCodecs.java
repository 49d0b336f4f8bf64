// Stand-in for the imaging library's codecs class (belvira.codecs, no file). Loading, saving and
// reading image files happen in the native engine, which can't be had: those calls refuse while
// the kernel is expired (see RasterSupport). The options are plain values.
package belvira.codecs;

import belvira.ILeadStream;
import belvira.RasterImage;
import belvira.RasterImageFormat;
import belvira.RasterSupport;

public class RasterCodecs
{
	private CodecsOptions options = new CodecsOptions();

	public CodecsOptions getOptions()
	{
		return options;
	}

	public void setOptions(CodecsOptions options)
	{
		this.options = options;
	}

	/** The block size used to copy streams, in bytes. */
	public int getUriOperationBufferSize()
	{
		return 4096;
	}

	public CodecsImageInfo getInformation(ILeadStream stream, boolean totalPages)
	{
		RasterSupport.checkKernel();
		return null;
	}

	public RasterImage load(ILeadStream stream, int bitsPerPixel, CodecsLoadByteOrder order, int firstPage, int lastPage)
	{
		RasterSupport.checkKernel();
		return null;
	}

	public void save(RasterImage image, ILeadStream stream, RasterImageFormat format, int bitsPerPixel, int firstPage, int lastPage, int firstSavePageNumber, CodecsSavePageMode pageMode)
	{
		RasterSupport.checkKernel();
	}

	public void dispose()
	{
	}
}
