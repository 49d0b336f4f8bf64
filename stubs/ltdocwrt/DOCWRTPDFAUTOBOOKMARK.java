// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPDFAUTOBOOKMARK structure, as plain values.
package ltdocwrt;

public class DOCWRTPDFAUTOBOOKMARK
{
	private int bBold;
	private int bItalic;
	private int bUseStyles;
	private double dFontHeight;
	private String szFaceName;

	public void setBBold(int value)
	{
		bBold = value;
	}

	public void setBItalic(int value)
	{
		bItalic = value;
	}

	public void setBUseStyles(int value)
	{
		bUseStyles = value;
	}

	public void setDFontHeight(double value)
	{
		dFontHeight = value;
	}

	public void setSzFaceName(String value)
	{
		szFaceName = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
