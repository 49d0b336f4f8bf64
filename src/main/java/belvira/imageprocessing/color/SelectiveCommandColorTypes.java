package belvira.imageprocessing.color;

/** Specifies the color type. */
public enum SelectiveCommandColorTypes {
	/** Red color. */
	RED(0),
	
	/** Yellow color. */
	YELLOW(1),
	
	/** Green color. */
	GREEN(2),
	
	/** Cyan color. */
	CYAN(3),
	
	/** Blue color. */
	BLUE(4),
	
	/** Magenta color. */
	MAGENTA(5),
	
	/** White color. */
	WHITE(6),
	
	/** Neutral color. */
	NEUTRAL(7),
	
	/** Black color. */
	BLACK(8);

	/**
	 * Native index of the color range, matching positions 0 to 8 in SelectiveColorCommand's array.
	 */
	private int intValue;
	/**
	 * Filled by the constructors as each constant is created; the lazy getter exists because a
	 * static initializer would run after the constants.
	 */
	private static java.util.HashMap<Integer, SelectiveCommandColorTypes> mappings;
	private static java.util.HashMap<Integer, SelectiveCommandColorTypes> getMappings() {
		if (mappings == null) {
			synchronized (SelectiveCommandColorTypes.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, SelectiveCommandColorTypes>();
				}
			}
		}
		return mappings;
	}

	private SelectiveCommandColorTypes(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	/**
	 * Returns null for a value with no constant.
	 */
	public static SelectiveCommandColorTypes forValue(int value) {
		return getMappings().get(value);
	}
}
