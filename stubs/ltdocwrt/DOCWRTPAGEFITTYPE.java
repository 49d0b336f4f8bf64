// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPAGEFITTYPE values, numbered in order.
package ltdocwrt;

public enum DOCWRTPAGEFITTYPE
{
	DOCWRTPAGEFITTYPE_DEFAULT,
	DOCWRTPAGEFITTYPE_FITWIDTH,
	DOCWRTPAGEFITTYPE_FITHEIGHT,
	DOCWRTPAGEFITTYPE_FITWIDTHBOUNDS,
	DOCWRTPAGEFITTYPE_FITHEIGHTBOUNDS,
	DOCWRTPAGEFITTYPE_FITBOUNDS;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTPAGEFITTYPE swigToEnum(int value)
	{
		return values()[value];
	}
}
