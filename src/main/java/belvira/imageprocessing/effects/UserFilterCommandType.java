package belvira.imageprocessing.effects;

import java.util.HashMap;

/**
 * filter type values for User filter command types.
 * 
 */
public enum UserFilterCommandType {

	SUM(0),
	MAXIMUM(1),
	MINIMUM(2);

	/**
	 * Returns the object's value.
	 * 
	 * @return the value associated with this instance.
	 */
	public int getValue() {
		return this.intValue;
	}

	public static UserFilterCommandType forValue(int value) {
		// Returns null for an int other than 0, 1 or 2.
		return getMappings().get(value);
	}

	private static HashMap<Integer, UserFilterCommandType> mappings;

	private static HashMap<Integer, UserFilterCommandType> getMappings() {
		if (mappings == null) {
			synchronized (UserFilterCommandType.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, UserFilterCommandType>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	private UserFilterCommandType(int value) {
		intValue = value;
		// Each constant registers itself while the enum is being initialised, so the map is
		// complete before any outside lookup.
		UserFilterCommandType.getMappings().put(value, this);
	}

}
