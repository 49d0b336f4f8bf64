// Stand-in for the imaging library's PDF codec options (belvira.codecs, no file).
package belvira.codecs;

public class CodecsPdfOptions
{
	private final CodecsPdfLoadOptions load = new CodecsPdfLoadOptions();

	public CodecsPdfLoadOptions getLoad()
	{
		return load;
	}
}
