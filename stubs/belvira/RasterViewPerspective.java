// Stand-in for the imaging library's core (package belvira, no file): where an image's first
// pixel row starts, as the engine numbers it.
package belvira;

public enum RasterViewPerspective
{
	TOP_LEFT(1),
	BOTTOM_LEFT(4);

	private final int value;

	RasterViewPerspective(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	/** The perspective for an engine value; TOP_LEFT for any other. */
	public static RasterViewPerspective forValue(int value)
	{
		return value == BOTTOM_LEFT.value ? BOTTOM_LEFT : TOP_LEFT;
	}
}
