// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTRASTERPAGE structure, as plain values.
package ltdocwrt;

public class DOCWRTRASTERPAGE
{
	private final DOCWRTPAGE page = new DOCWRTPAGE();
	private long pOverlayBitmap;

	public DOCWRTPAGE getPage()
	{
		return page;
	}

	public long getPOverlayBitmap()
	{
		return pOverlayBitmap;
	}

	public void setPOverlayBitmap(long value)
	{
		pOverlayBitmap = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
