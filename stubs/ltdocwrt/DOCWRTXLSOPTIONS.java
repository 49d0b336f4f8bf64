// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTXLSOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTXLSOPTIONS
{
	private final DOCWRTOPTIONS options = new DOCWRTOPTIONS();
	private long pReserved;
	private long uFlags;

	public DOCWRTOPTIONS getOptions()
	{
		return options;
	}

	public void setPReserved(long value)
	{
		pReserved = value;
	}

	public void setUFlags(long value)
	{
		uFlags = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
