// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTFORMAT values, numbered in order.
package ltdocwrt;

public enum DOCWRTFORMAT
{
	DOCUMENTFORMAT_USER,
	DOCUMENTFORMAT_LTD,
	DOCUMENTFORMAT_PDF,
	DOCUMENTFORMAT_DOC,
	DOCUMENTFORMAT_RTF,
	DOCUMENTFORMAT_HTM,
	DOCUMENTFORMAT_TXT,
	DOCUMENTFORMAT_EMF,
	DOCUMENTFORMAT_XPS,
	DOCUMENTFORMAT_DOCX,
	DOCUMENTFORMAT_XLS,
	DOCUMENTFORMAT_EPUB,
	DOCUMENTFORMAT_MOBI,
	DOCUMENTFORMAT_SVG,
	DOCUMENTFORMAT_ALTOXML;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTFORMAT swigToEnum(int value)
	{
		return values()[value];
	}
}
