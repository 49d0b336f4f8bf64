// Stand-in for the imaging library's core (package belvira, no file): an ARGB colour, also read
// and written as a COLORREF (0x00BBGGRR) and as an HTML "#RRGGBB" or "#AARRGGBB" string.
package belvira;

public class RasterColor
{
	private final int argb;

	public RasterColor()
	{
		this(0, 0, 0, 0);
	}

	public RasterColor(int r, int g, int b)
	{
		this(0xFF, r, g, b);
	}

	public RasterColor(int a, int r, int g, int b)
	{
		argb = (a & 0xFF) << 24 | (r & 0xFF) << 16 | (g & 0xFF) << 8 | (b & 0xFF);
	}

	public static RasterColor fromArgb(int argb)
	{
		return new RasterColor(argb >>> 24, argb >> 16, argb >> 8, argb);
	}

	public static RasterColor fromColorRef(int colorRef)
	{
		return new RasterColor(colorRef, colorRef >> 8, colorRef >> 16);
	}

	public static RasterColor fromHtml(String html)
	{
		String hex = html.startsWith("#") ? html.substring(1) : html;
		long value = Long.parseLong(hex, 16);
		return fromArgb(hex.length() > 6 ? (int) value : (int) value | 0xFF000000);
	}

	/** The colour as the HTML "#AARRGGBB" string that fromHtml reads back. */
	@Override
	public String toString()
	{
		return String.format("#%08X", argb);
	}

	@Override
	public RasterColor clone()
	{
		return fromArgb(argb);
	}

	public int getR()
	{
		return argb >> 16 & 0xFF;
	}

	public int getG()
	{
		return argb >> 8 & 0xFF;
	}

	public int getB()
	{
		return argb & 0xFF;
	}

	/** The colour as the engine's 0x00BBGGRR value (a COLORREF). */
	public int toRgb()
	{
		return getColorRef();
	}

	public int toArgb()
	{
		return argb;
	}

	public int getColorRef()
	{
		return (argb & 0xFF) << 16 | (argb & 0xFF00) | (argb >> 16 & 0xFF);
	}
}
