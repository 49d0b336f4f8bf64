package belvira.imageprocessing.effects;

/** Specifies the anti-aliasing type. */
public enum AntiAliasingCommandType {
	/** Filter detects edges in eight directions with type 1. */
	TYPE1(0),
	
	/** Filter detects edges in eight directions with type 2. */
	TYPE2(1),
	
	/** Creates a high sharpness edge detection filter that detects edges as strongly as possible. */
	TYPE3(2),
	
	/** Uses the diagonal filter for edge detection. */
	DIAGONAL(3),
	
	/** Uses the horizontal filter for edge detection. */
	HORIZONTAL(4),
	
	/** Uses the vertical filter for edge detection. */
	VERTICAL(5);
	
	/**
	 * Index of the edge filter, 0 to 5, passed to the native call.
	 */
	private int intValue;
	/**
	 * Filled by the constructors; lazy creation avoids it being null while the constants are
	 * built.
	 */
	private static java.util.HashMap<Integer, AntiAliasingCommandType> mappings;
	private static java.util.HashMap<Integer, AntiAliasingCommandType> getMappings() {
		if (mappings == null) {
			synchronized (AntiAliasingCommandType.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, AntiAliasingCommandType>();
				}
			}
		}
		return mappings;
	}

	private AntiAliasingCommandType(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	/**
	 * Returns null for values outside 0 to 5.
	 */
	public static AntiAliasingCommandType forValue(int value) {
		return getMappings().get(value);
	}
}
