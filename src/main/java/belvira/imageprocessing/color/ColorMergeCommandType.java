/*
 * Pairs each color space with a fixed integer code, 0 to 9, equal to the COLORSEP constants, and
 * looks a constant up again from its code.
 */
package belvira.imageprocessing.color;

public enum ColorMergeCommandType {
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

	/**
	 * This field has no initializer, so the entries the constructors add while the class is being
	 * set up are not wiped afterwards. forValue of an unlisted code returns null.
	 */
	private static java.util.HashMap<Integer, ColorMergeCommandType> mappings;

	private static java.util.HashMap<Integer, ColorMergeCommandType> getMappings() {
		if (mappings == null) {
			synchronized (ColorMergeCommandType.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, ColorMergeCommandType>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	ColorMergeCommandType(int value) {
		intValue = value;
		ColorMergeCommandType.getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	public static ColorMergeCommandType forValue(int value) {
		return getMappings().get(value);
	}
}
