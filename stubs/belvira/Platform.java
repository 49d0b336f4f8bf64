// Stand-in for the imaging library's platform class (package belvira, no file). The engine's
// native libraries can't be had: loadLibrary loads no code.
package belvira;

public final class Platform
{
	private Platform()
	{
	}

	public static void setLibPath(String path)
	{
	}

	public static void loadLibrary(LTLibrary library)
	{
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
