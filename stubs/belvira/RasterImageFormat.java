// Stand-in for the imaging library's core (package belvira, no file): image file formats, as the
// engine numbers them.
package belvira;

public enum RasterImageFormat
{
	UNKNOWN(0),
	PNG(75);

	private final int value;

	RasterImageFormat(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	/** The format for an engine value; UNKNOWN for any other. */
	public static RasterImageFormat forValue(int value)
	{
		return value == PNG.value ? PNG : UNKNOWN;
	}

	/** The format for an engine value written as a decimal string. */
	public static RasterImageFormat internalForValue(String value)
	{
		return forValue(Integer.parseInt(value.trim()));
	}
}
