// Stand-in for the imaging library's image-processing core (belvira.imageprocessing, no file):
// the colour channel a command works on.
package belvira.imageprocessing;

public enum RasterColorChannel
{
	MASTER;

	public int getValue()
	{
		return ordinal();
	}
}
