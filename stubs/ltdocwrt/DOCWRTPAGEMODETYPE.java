// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPAGEMODETYPE values, numbered in order.
package ltdocwrt;

public enum DOCWRTPAGEMODETYPE
{
	DOCWRTPAGEMODETYPE_PAGEONLY,
	DOCWRTPAGEMODETYPE_FULLSCREEN,
	DOCWRTPAGEMODETYPE_BOOKMARKSANDPAGE,
	DOCWRTPAGEMODETYPE_THUMBNAILANDPAGE,
	DOCWRTPAGEMODETYPE_LAYERANDPAGE,
	DOCWRTPAGEMODETYPE_ATTACHMENTSANDPAGE;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTPAGEMODETYPE swigToEnum(int value)
	{
		return values()[value];
	}
}
