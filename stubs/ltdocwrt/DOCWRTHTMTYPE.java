// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTHTMTYPE values, numbered in order.
package ltdocwrt;

public enum DOCWRTHTMTYPE
{
	DOCWRTHTMTYPE_IECOMPATIBLE,
	DOCWRTHTMTYPE_NETSCAPEOMPATIBLE,
	DOCWRTHTMTYPE_IENETSCAPEOMPATIBLE;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTHTMTYPE swigToEnum(int value)
	{
		return values()[value];
	}
}
