// Stand-in for the imaging library's PDF codec load options (belvira.codecs, no file): plain
// values.
package belvira.codecs;

public class CodecsPdfLoadOptions
{
	private int displayDepth;

	public int getDisplayDepth()
	{
		return displayDepth;
	}

	public void setDisplayDepth(int value)
	{
		displayDepth = value;
	}
}
