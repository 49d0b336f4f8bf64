// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTTXTOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTTXTOPTIONS extends FormatOptions
{
	private int bAddPageBreak;
	private int bAddPageNumber;
	private int bFormatted;
	private DOCWRTTXTTYPE type;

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
}
