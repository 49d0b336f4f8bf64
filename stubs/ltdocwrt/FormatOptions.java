// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): what every format's options structure holds (the general options,
// flags, a reserved pointer and the text mode), as plain values.
package ltdocwrt;

public class FormatOptions
{
	private final DOCWRTOPTIONS options = new DOCWRTOPTIONS();
	private long uFlags;
	private long pReserved;
	private DOCWRTTEXTMODE textMode;

	public DOCWRTOPTIONS getOptions()
	{
		return options;
	}

	public long getUFlags()
	{
		return uFlags;
	}

	public void setUFlags(long value)
	{
		uFlags = value;
	}

	public void setPReserved(long value)
	{
		pReserved = value;
	}

	public void setTextMode(DOCWRTTEXTMODE value)
	{
		textMode = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
