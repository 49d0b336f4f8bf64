// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPAGERESTRICTION values, numbered in order.
package ltdocwrt;

public enum DOCWRTPAGERESTRICTION
{
	DOCWRTPAGERESTRICTION_DEFAULT,
	DOCWRTPAGERESTRICTION_RELAXED;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTPAGERESTRICTION swigToEnum(int value)
	{
		return values()[value];
	}
}
