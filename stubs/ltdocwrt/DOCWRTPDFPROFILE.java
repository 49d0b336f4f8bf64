// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPDFPROFILE values, numbered in order.
package ltdocwrt;

public enum DOCWRTPDFPROFILE
{
	DOCWRTPDFPROFILE_PDF,
	DOCWRTPDFPROFILE_PDFA,
	DOCWRTPDFPROFILE_PDF12,
	DOCWRTPDFPROFILE_PDF13,
	DOCWRTPDFPROFILE_PDF15,
	DOCWRTPDFPROFILE_PDF16;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTPDFPROFILE swigToEnum(int value)
	{
		return values()[value];
	}
}
