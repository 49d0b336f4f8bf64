// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTTEXTMODE values, numbered in order.
package ltdocwrt;

public enum DOCWRTTEXTMODE
{
	DOCWRTTEXTMODE_AUTO,
	DOCWRTTEXTMODE_NONFRAMED,
	DOCWRTTEXTMODE_FRAMED;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTTEXTMODE swigToEnum(int value)
	{
		return values()[value];
	}
}
