// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTCOLORIMGCOMP values, numbered in order.
package ltdocwrt;

public enum DOCWRTCOLORIMGCOMP
{
	DOCWRTCOLORIMGCOMP_FLATE_JPEG,
	DOCWRTCOLORIMGCOMP_LZW_JPEG,
	DOCWRTCOLORIMGCOMP_FLATE,
	DOCWRTCOLORIMGCOMP_LZW,
	DOCWRTCOLORIMGCOMP_JPEG,
	DOCWRTCOLORIMGCOMP_FLATE_JPX,
	DOCWRTCOLORIMGCOMP_LZW_JPX,
	DOCWRTCOLORIMGCOMP_JPX;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTCOLORIMGCOMP swigToEnum(int value)
	{
		return values()[value];
	}
}
