// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTEMFOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTEMFOPTIONS
{
	private final DOCWRTOPTIONS options = new DOCWRTOPTIONS();
	private long pReserved;

	public DOCWRTOPTIONS getOptions()
	{
		return options;
	}

	public void setPReserved(long value)
	{
		pReserved = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
