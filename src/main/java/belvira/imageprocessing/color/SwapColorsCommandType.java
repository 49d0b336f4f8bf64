package belvira.imageprocessing.color;

/** Specifies the type to swap colors. */
public enum SwapColorsCommandType {
	/** Swaps red and green. */
	RED_GREEN(0x0001),
	
	/** Swaps red and blue. */
	RED_BLUE(0x0002),
	
	/** Swaps green and blue. */
	GREEN_BLUE(0x0004),
	
	/** Swaps red, green, and blue. */
	RED_GREEN_BLUE_RED(0x0008),
	
	/** Swaps red, blue, and green. */
	RED_BLUE_GREEN_RED(0x0010);

	/**
	 * Values are single bits, 0x0001 to 0x0010, passed straight to the native call.
	 */
	private int intValue;
	/**
	 * Created lazily because the constructors fill it before any static initializer would run.
	 */
	private static java.util.HashMap<Integer, SwapColorsCommandType> mappings;
	
	private static java.util.HashMap<Integer, SwapColorsCommandType> getMappings() {
		if (mappings == null) {
			synchronized (SwapColorsCommandType.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, SwapColorsCommandType>();
				}
			}
		}
		return mappings;
	}

	private SwapColorsCommandType(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	/**
	 * Returns null for a value that is not one of the listed bits, including combined bits.
	 */
	public static SwapColorsCommandType forValue(int value) {
		return getMappings().get(value);
	}
}
