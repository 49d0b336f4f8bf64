// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPDFBOOKMARK structure, as plain values.
package ltdocwrt;

public class DOCWRTPDFBOOKMARK
{
	private int bAutoBookmark;
	private int nLevelsCount;
	private int nCustomBookmarksCount;

	public int getBAutoBookmark()
	{
		return bAutoBookmark;
	}

	public void setBAutoBookmark(int value)
	{
		bAutoBookmark = value;
	}

	public void setNLevelsCount(int value)
	{
		nLevelsCount = value;
	}

	public void setNCustomBookmarksCount(int value)
	{
		nCustomBookmarksCount = value;
	}

	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
