/*
 * Lists the reasons an image is or is not usable as-is, each mapped to and from its declaration
 * ordinal.
 */
package belvira.converters;

public enum ImageIncompatibleReason  {
	
	COMPATIBLE,

	BITS_PER_PIXEL,

	ORDER,

	PALETTE,

	DATA,

	VIEW_PERSPECTIVE,

	OTHER;

	public static ImageIncompatibleReason forValue(int value)  { return values()[value]; }
	public int getValue() { return ordinal(); }
}
