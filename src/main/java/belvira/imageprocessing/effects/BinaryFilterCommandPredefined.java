package belvira.imageprocessing.effects;

/** Specifies the predefined binary filter. */
public enum BinaryFilterCommandPredefined {
	/** Erosion omni-directional filter. */
	EROSION_OMNI_DIRECTIONAL(0),
	
	/** Erosion horizontal filter. */
	EROSION_HORIZONTAL(1),
	
	/** Erosion vertical filter. */
	EROSION_VERTICAL(2), 
	
	/** Erosion diagonal filter. */
	EROSION_DIAGONAL(3),
	
	/** Dilation omni-directional filter. */
	DILATION_OMNI_DIRECTIONAL(4),
	
	/** Dilation horizontal filter. */
	DILATION_HORIZONTAL(5),
	
	/** Dilation vertical filter. */
	DILATION_VERTICAL(6),
	
	/** Dilation diagonal filter. */
	DILATION_DIAGONAL(7);

	/**
	 * Index of the predefined erosion or dilation filter, 0 to 7.
	 */
	private int intValue;
	/**
	 * Filled as each constant is constructed.
	 */
	private static java.util.HashMap<Integer, BinaryFilterCommandPredefined> mappings;

	private static java.util.HashMap<Integer, BinaryFilterCommandPredefined> getMappings() {
		if (mappings == null) {
			synchronized (BinaryFilterCommandPredefined.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, BinaryFilterCommandPredefined>();
				}
			}
		}
		return mappings;
	}

	private BinaryFilterCommandPredefined(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	/**
	 * Returns null for values outside 0 to 7.
	 */
	public static BinaryFilterCommandPredefined forValue(int value) {
		return getMappings().get(value);
	}
}
