// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTDOCXOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTDOCXOPTIONS extends FormatOptions
{
}
