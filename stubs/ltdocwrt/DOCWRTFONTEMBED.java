// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTFONTEMBED values, numbered in order.
package ltdocwrt;

public enum DOCWRTFONTEMBED
{
	DOCWRTFONTEMBED_NOEMBED,
	DOCWRTFONTEMBED_AUTO,
	DOCWRTFONTEMBED_FORCE,
	DOCWRTFONTEMBED_ALL;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTFONTEMBED swigToEnum(int value)
	{
		return values()[value];
	}
}
