// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPDFENCRYPTIONMODE values, numbered in order.
package ltdocwrt;

public enum DOCWRTPDFENCRYPTIONMODE
{
	DOCWRTPDFENCRYPTIONMODE_RC40BIT,
	DOCWRTPDFENCRYPTIONMODE_RC128BIT;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTPDFENCRYPTIONMODE swigToEnum(int value)
	{
		return values()[value];
	}
}
