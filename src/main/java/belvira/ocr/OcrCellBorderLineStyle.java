package belvira.ocr;

/**
 * Defines the border style for cells or zones
 *
 */
public enum OcrCellBorderLineStyle {

	/**
	 * No border.
	 */
	NONE(0),
	/**
	 * Single line border.
	 */
	SOLID(1),
	/**
	 * Double line border.
	 */
	DOUBLE(2),
	
	/**
	 * Dash line border.
	 */
	DASHED(3),
	/**
	 * Dotted line border.
	 */
	DOTTED(4);
	
	private int intValue;
	/**
	 * Filled by the constructors while the constants are created, so forValue can look up any of
	 * the five codes; any other code gives null.
	 */
	private static java.util.HashMap<Integer, OcrCellBorderLineStyle> mappings;

	private OcrCellBorderLineStyle(int value) {
		intValue = value;
		// Enum constructors cannot touch a static field directly, so registration goes through the
		// lazily created map.
		getMappings().put(value, this);
	}

	public static OcrCellBorderLineStyle forValue(int value) {
		return getMappings().get(value);
	}

	private static java.util.HashMap<Integer, OcrCellBorderLineStyle> getMappings() {
		if (mappings == null) {
			synchronized (OcrCellBorderLineStyle.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, OcrCellBorderLineStyle>();
				}
			}
		}
		return mappings;
	}

	public int getValue() {
		return intValue;
	}
}
