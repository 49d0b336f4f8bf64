// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the progress callback the writer calls with the percent done.
package ltdocwrt;

public class STATUSCALLBACK_jni
{
	public int run(int percentComplete)
	{
		return 0;
	}

	/** Frees the native callback; with no engine there is none. */
	public void delete()
	{
	}
}
