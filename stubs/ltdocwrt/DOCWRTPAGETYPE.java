// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPAGETYPE values, numbered in order.
package ltdocwrt;

public enum DOCWRTPAGETYPE
{
	DOCWRTPAGETYPE_EMF,
	DOCWRTPAGETYPE_SVG,
	DOCWRTPAGETYPE_RASTER,
	DOCWRTPAGETYPE_EMPTY;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTPAGETYPE swigToEnum(int value)
	{
		return values()[value];
	}
}
