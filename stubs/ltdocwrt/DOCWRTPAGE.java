// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPAGE structure, as plain values.
package ltdocwrt;

public class DOCWRTPAGE
{
	private long uStructSize;
	private long uFlags;

	public void setUStructSize(long value)
	{
		uStructSize = value;
	}

	public void setUFlags(long value)
	{
		uFlags = value;
	}

	public static long getCPtr(DOCWRTPAGE obj)
	{
		return 0;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
