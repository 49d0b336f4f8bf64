// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTPAGEPROP structure, as plain values.
package ltdocwrt;

public class DOCWRTPAGEPROP
{
	/** Frees the native structure; with no engine there is none. */
	public void delete()
	{
	}
}
