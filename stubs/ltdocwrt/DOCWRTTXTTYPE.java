// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTTXTTYPE values, numbered in order.
package ltdocwrt;

public enum DOCWRTTXTTYPE
{
	DOCWRTTXTTYPE_ANSI,
	DOCWRTTXTTYPE_UNICODE,
	DOCWRTTXTTYPE_UNICODE_BIGENDIAN,
	DOCWRTTXTTYPE_UTF8;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTTXTTYPE swigToEnum(int value)
	{
		return values()[value];
	}
}
