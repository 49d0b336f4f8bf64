// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTTXTOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTTXTOPTIONS
{
	private final DOCWRTOPTIONS options = new DOCWRTOPTIONS();
	private long uFlags;
	private int bAddPageBreak;
	private int bAddPageNumber;
	private int bFormatted;
	private DOCWRTTXTTYPE type;

	public DOCWRTOPTIONS getOptions()
	{
		return options;
	}

	public void setUFlags(long value)
	{
		uFlags = value;
	}

	public void setBAddPageBreak(int value)
	{
		bAddPageBreak = value;
	}

	public void setBAddPageNumber(int value)
	{
		bAddPageNumber = value;
	}

	public void setBFormatted(int value)
	{
		bFormatted = value;
	}

	public void setType(DOCWRTTXTTYPE value)
	{
		type = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
