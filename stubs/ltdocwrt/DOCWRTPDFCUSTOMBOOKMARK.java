// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPDFCUSTOMBOOKMARK structure, as plain values.
package ltdocwrt;

public class DOCWRTPDFCUSTOMBOOKMARK
{
	private double dXCoordinate;
	private double dYCoordinate;
	private int nLevelNumber;
	private int nPageNumber;
	private String szBookmarkName;

	public void setDXCoordinate(double value)
	{
		dXCoordinate = value;
	}

	public void setDYCoordinate(double value)
	{
		dYCoordinate = value;
	}

	public void setNLevelNumber(int value)
	{
		nLevelNumber = value;
	}

	public void setNPageNumber(int value)
	{
		nPageNumber = value;
	}

	public void setSzBookmarkName(String value)
	{
		szBookmarkName = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
