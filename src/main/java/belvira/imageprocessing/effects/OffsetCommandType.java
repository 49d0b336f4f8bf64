package belvira.imageprocessing.effects;

import java.util.HashMap;

/**
 * offset type values for Offset command types.
 * 
 */
public enum OffsetCommandType {

	/**
	 * Use a background color to fill the region. This is the default.
	 */
	COLOR(0),
	/**
	 * Sets the previous pixels for each dimension
	 */
	REPEAT(1),
	/**
	 * Outer bands remain unchanged.
	 */
	NO_CHANGE(2),
	/**
	 * Begins shifting from the other end of the image.
	 */
	WRAP_AROUND(3);

	/**
	 * Returns the object's value.
	 * 
	 * @return the value associated with this instance.
	 */
	public int getValue() {
		return this.intValue;
	}

	/**
	 * Returns null for an int that matches no constant, for example 7.
	 */
	public static OffsetCommandType forValue(int value) {
		return getMappings().get(value);
	}

	private static HashMap<Integer, OffsetCommandType> mappings;

	private static HashMap<Integer, OffsetCommandType> getMappings() {
		if (mappings == null) {
			synchronized (OffsetCommandType.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, OffsetCommandType>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	private OffsetCommandType(int value) {
		intValue = value;
		// Every constant registers itself while the enum is being initialised, so the map is
		// complete before any outside call to forValue.
		OffsetCommandType.getMappings().put(value, this);
	}

}
