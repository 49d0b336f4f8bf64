// Stand-in for the imaging library's platform class (package belvira, no file). The engine's
// native libraries can't be had: loadLibrary needs the library path set and loads no code.
package belvira;

public final class Platform
{
	private static String libPath;

	private Platform()
	{
	}

	public static void setLibPath(String path)
	{
		libPath = path;
	}

	public static void loadLibrary(LTLibrary library)
	{
		if (libPath == null)
			throw new InvalidOperationException("Library path not set: " + library);
	}

	public static boolean isWindows()
	{
		return System.getProperty("os.name", "").startsWith("Windows");
	}

	public static boolean is64Bit()
	{
		return System.getProperty("os.arch", "").contains("64");
	}
}
