/*
 * Lists the table ending types, NONE as 0 and WHITESPACE as 1, with a lookup from an integer code
 * that returns null when the code is unknown.
 */
package belvira.imageprocessing.core.internal;

import java.util.HashMap;

public enum CLI_TableEndingType {
	NONE(0), WHITESPACE(1);

	private CLI_TableEndingType(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public static CLI_TableEndingType forValue(int value) {
		return getMappings().get(value);
	}

	/**
	 * Creates the map lazily under a class lock. Each constant's constructor adds to it during
	 * enum initialization.
	 */
	private static HashMap<Integer, CLI_TableEndingType> getMappings() {
		if (mappings == null) {
			synchronized (CLI_TableEndingType.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, CLI_TableEndingType>();
				}
			}
		}
		return mappings;
	}

	public int getValue() {
		return intValue;
	}

	private int intValue;
	/**
	 * This field has no initializer, so the entries added by the constructors stay after static
	 * initialization.
	 */
	private static HashMap<Integer, CLI_TableEndingType> mappings;
}
