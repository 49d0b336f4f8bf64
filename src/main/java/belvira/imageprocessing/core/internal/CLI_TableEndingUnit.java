/*
 * Lists the units for a table ending, coded 0 to 4. forValue returns null for any other code.
 */
package belvira.imageprocessing.core.internal;

import java.util.HashMap;

public enum CLI_TableEndingUnit {
	NONE(0), LINE_SPACING(1), PIXELS(2), INCHES(3), CENTIMETERS(4);

	private CLI_TableEndingUnit(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public static CLI_TableEndingUnit forValue(int value) {
		return getMappings().get(value);
	}

	/**
	 * Creates the map lazily under a class lock. The constructors fill it while the enum is
	 * loading.
	 */
	private static HashMap<Integer, CLI_TableEndingUnit> getMappings() {
		if (mappings == null) {
			synchronized (CLI_TableEndingUnit.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, CLI_TableEndingUnit>();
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
	 * This field has no initializer, so the constants' entries are not reset after they are
	 * registered.
	 */
	private static HashMap<Integer, CLI_TableEndingUnit> mappings;
}
