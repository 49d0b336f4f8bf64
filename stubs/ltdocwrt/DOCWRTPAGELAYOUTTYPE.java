// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPAGELAYOUTTYPE values, numbered in order.
package ltdocwrt;

public enum DOCWRTPAGELAYOUTTYPE
{
	DOCWRTPAGELAYOUTTYPE_SINGLEPAGEDISPLAY,
	DOCWRTPAGELAYOUTTYPE_ONECOLUMNDISPLAY,
	DOCWRTPAGELAYOUTTYPE_TWOCOLUMNLEFTDISPLAY,
	DOCWRTPAGELAYOUTTYPE_TWOCOLUMNRIGHTDISPLAY,
	DOCWRTPAGELAYOUTTYPE_TWOPAGELEFT,
	DOCWRTPAGELAYOUTTYPE_TWOPAGERIGHT;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTPAGELAYOUTTYPE swigToEnum(int value)
	{
		return values()[value];
	}
}
