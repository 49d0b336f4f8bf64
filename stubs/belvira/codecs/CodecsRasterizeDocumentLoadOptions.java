// Stand-in for the imaging library's rasterize-document load options (belvira.codecs, no file):
// the resolution documents are rasterized at, as plain values.
package belvira.codecs;

public class CodecsRasterizeDocumentLoadOptions
{
	private int xResolution;
	private int yResolution;

	CodecsRasterizeDocumentLoadOptions(CodecsOptions owner)
	{
	}

	CodecsRasterizeDocumentLoadOptions copy(CodecsOptions owner)
	{
		CodecsRasterizeDocumentLoadOptions copy = new CodecsRasterizeDocumentLoadOptions(owner);
		copy.xResolution = xResolution;
		copy.yResolution = yResolution;
		return copy;
	}

	public int getXResolution()
	{
		return xResolution;
	}

	public void setXResolution(int value)
	{
		xResolution = value;
	}

	public int getYResolution()
	{
		return yResolution;
	}

	public void setYResolution(int value)
	{
		yResolution = value;
	}
}
