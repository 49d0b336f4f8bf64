// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTOPTIONS
{
	private long uStructSize;
	private int nDocumentResolution;
	private int nEmptyPageResolution;
	private double dEmptyPageWidth;
	private double dEmptyPageHeight;
	private int bMaintainAspectRatio;
	private DOCWRTPAGERESTRICTION pageRestriction;

	public void setUStructSize(long value)
	{
		uStructSize = value;
	}

	public void setNDocumentResolution(int value)
	{
		nDocumentResolution = value;
	}

	public void setNEmptyPageResolution(int value)
	{
		nEmptyPageResolution = value;
	}

	public void setDEmptyPageWidth(double value)
	{
		dEmptyPageWidth = value;
	}

	public void setDEmptyPageHeight(double value)
	{
		dEmptyPageHeight = value;
	}

	public void setBMaintainAspectRatio(int value)
	{
		bMaintainAspectRatio = value;
	}

	public void setPageRestriction(DOCWRTPAGERESTRICTION value)
	{
		pageRestriction = value;
	}

	public static long getCPtr(DOCWRTOPTIONS obj)
	{
		return 0;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
