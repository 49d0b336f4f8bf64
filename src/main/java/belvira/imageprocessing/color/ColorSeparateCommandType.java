/*
 * Gives each color space a fixed integer code that ColorSeparateCommand passes to the native
 * separate call. CMYK is the only type for which that command allocates four bitmaps instead of
 * three.
 */
package belvira.imageprocessing.color;

public enum ColorSeparateCommandType {
	RGB(0),
	CMYK(1),
	HSV(2),
	HLS(3),
	CMY(4),
	YUV(5),
	XYZ(6),
	LAB(7),
	YCRCB(8),
	SCT(9);

	private static java.util.HashMap<Integer, ColorSeparateCommandType> mappings;

	private static java.util.HashMap<Integer, ColorSeparateCommandType> getMappings() {
		if (mappings == null) {
			synchronized (ColorSeparateCommandType.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, ColorSeparateCommandType>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	ColorSeparateCommandType(int value) {
		intValue = value;
		// An enum constructor may not read a static field directly, so it registers through
		// getMappings, which creates the map on its first call.
		ColorSeparateCommandType.getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	public static ColorSeparateCommandType forValue(int value) {
		return getMappings().get(value);
	}
}
