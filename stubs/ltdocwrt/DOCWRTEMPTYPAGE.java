// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTEMPTYPAGE structure, as plain values.
package ltdocwrt;

public class DOCWRTEMPTYPAGE
{
	private final DOCWRTPAGE page = new DOCWRTPAGE();
	private int nXResolution;
	private int nYResolution;
	private double dPageWidth;
	private double dPageHeight;

	public DOCWRTPAGE getPage()
	{
		return page;
	}

	public int getNXResolution()
	{
		return nXResolution;
	}

	public void setNXResolution(int value)
	{
		nXResolution = value;
	}

	public void setNYResolution(int value)
	{
		nYResolution = value;
	}

	public double getDPageWidth()
	{
		return dPageWidth;
	}

	public void setDPageWidth(double value)
	{
		dPageWidth = value;
	}

	public double getDPageHeight()
	{
		return dPageHeight;
	}

	public void setDPageHeight(double value)
	{
		dPageHeight = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
