/*
 * Lists the codes for single-line and multi-line ID columns, with a lookup from an integer code
 * back to its constant.
 */
package belvira.imageprocessing.core.internal;

import java.util.HashMap;

public enum CLI_IDColumnLineType {
	SINGLE_LINE(0), MULTI_LINE(1);

	private CLI_IDColumnLineType(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public static CLI_IDColumnLineType forValue(int value) {
		return getMappings().get(value);
	}

	/**
	 * Creates the map on first use with double-checked locking. The first constant's constructor
	 * is what triggers that first use.
	 */
	private static HashMap<Integer, CLI_IDColumnLineType> getMappings() {
		if (mappings == null) {
			synchronized (CLI_IDColumnLineType.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, CLI_IDColumnLineType>();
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
	 * This field has no initializer. Because of that, the entries added while the constants are
	 * constructed are not reset when the static fields are initialized afterwards.
	 */
	private static HashMap<Integer, CLI_IDColumnLineType> mappings;
}
