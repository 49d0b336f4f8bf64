/*
 * Codes for the color spaces ColorThresholdCommand can work in, numbered 0 to 7 like the CLTH
 * space constants. The numbering differs from ColorSeparateCommandType, where HSV is 2 rather than
 * 1, so codes cannot be swapped between the two.
 */
package belvira.imageprocessing.color;

public enum ColorThresholdCommandType {
	RGB(0),
	HSV(1),
	HLS(2),
	XYZ(3),
	YCRCb(4),
	YUV(5),
	LAB(6),
	CMY(7);

	private static java.util.HashMap<Integer, ColorThresholdCommandType> mappings;

	private static java.util.HashMap<Integer, ColorThresholdCommandType> getMappings() {
		if (mappings == null) {
			synchronized (ColorThresholdCommandType.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, ColorThresholdCommandType>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	ColorThresholdCommandType(int value) {
		intValue = value;
		// These eight codes are distinct, so forValue returns one constant for each of 0 to 7 and
		// null for any other value.
		ColorThresholdCommandType.getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	public static ColorThresholdCommandType forValue(int value) {
		return getMappings().get(value);
	}
}
