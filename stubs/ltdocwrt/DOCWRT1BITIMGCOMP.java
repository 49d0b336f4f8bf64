// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRT1BITIMGCOMP values, numbered in order.
package ltdocwrt;

public enum DOCWRT1BITIMGCOMP
{
	DOCWRT1BITIMGCOMP_FLATE,
	DOCWRT1BITIMGCOMP_FAX_G31D,
	DOCWRT1BITIMGCOMP_FAX_G32D,
	DOCWRT1BITIMGCOMP_FAX_G4,
	DOCWRT1BITIMGCOMP_LZW,
	DOCWRT1BITIMGCOMP_JBIG2;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRT1BITIMGCOMP swigToEnum(int value)
	{
		return values()[value];
	}
}
