// Stand-in for the imaging library's codecs options (belvira.codecs, no file): the load,
// rasterize-document and PDF option sets, held as plain values.
package belvira.codecs;

public class CodecsOptions
{
	private final CodecsLoadOptions load;
	private final CodecsRasterizeDocumentOptions rasterizeDocument;
	private final CodecsPdfOptions pdf = new CodecsPdfOptions();

	public CodecsOptions()
	{
		load = new CodecsLoadOptions();
		rasterizeDocument = new CodecsRasterizeDocumentOptions(this);
	}

	private CodecsOptions(CodecsOptions source)
	{
		load = source.load.copy();
		rasterizeDocument = source.rasterizeDocument.copy(this);
		pdf.getLoad().setDisplayDepth(source.pdf.getLoad().getDisplayDepth());
	}

	public CodecsLoadOptions getLoad()
	{
		return load;
	}

	public CodecsRasterizeDocumentOptions getRasterizeDocument()
	{
		return rasterizeDocument;
	}

	public CodecsPdfOptions getPdf()
	{
		return pdf;
	}

	@Override
	public CodecsOptions clone()
	{
		return new CodecsOptions(this);
	}
}
