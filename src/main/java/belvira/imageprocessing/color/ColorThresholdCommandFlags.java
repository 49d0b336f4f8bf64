/*
 * Lists the flag bits for one threshold component. The type, range-mode and out-of-range groups
 * use separate bits (1, 16, 256 and 512), so one member of each is OR-ed into the int a
 * ColorThresholdCommandComponent carries.
 */
package belvira.imageprocessing.color;

public enum ColorThresholdCommandFlags {
	/**
	 * Performs a band-pass operation on the specified information.
	 **/
	BAND_BASS(0),
	/**
	 * Performs a band-reject operation on the specified information.
	 **/
	BAND_REJECT(1),

	EFFECT_CHANNEL(0),
	EFFECT_ALL(16),

	SET_TO_MINIMUM(0),
	SET_TO_MAXIMUM(256),
	SET_TO_CLAMP(512);

	private static java.util.HashMap<Integer, ColorThresholdCommandFlags> mappings;

	private static java.util.HashMap<Integer, ColorThresholdCommandFlags> getMappings() {
		if (mappings == null) {
			synchronized (ColorThresholdCommandFlags.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, ColorThresholdCommandFlags>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	ColorThresholdCommandFlags(int value) {
		intValue = value;
		// Three constants share the value 0, and each put replaces the one before, so forValue(0)
		// returns SET_TO_MINIMUM. A combined value such as 1|16|512 = 529 has no entry and yields
		// null.
		ColorThresholdCommandFlags.getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	public static ColorThresholdCommandFlags forValue(int value) {
		return getMappings().get(value);
	}
}
