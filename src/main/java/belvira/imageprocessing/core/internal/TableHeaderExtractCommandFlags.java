/*
 * Names the alignment flag values as powers of two so each takes a separate bit, and maps an int
 * back to its constant.
 */
package belvira.imageprocessing.core.internal;

import java.util.HashMap;

public enum TableHeaderExtractCommandFlags {
	NONE(0),
	ALIGNMENT_LEFT(1),
	ALIGNMENT_CENTER(2),
	ALIGNMENT_RIGHT(4);

	private int intValue;
	private static HashMap<Integer, TableHeaderExtractCommandFlags> mappings;
	/**
	 * Created lazily because an enum's static fields are initialised only after its constants, and
	 * each constant's constructor registers itself here.
	 */
	private static HashMap<Integer, TableHeaderExtractCommandFlags> getMappings() {
		if (mappings == null) {
			synchronized (TableHeaderExtractCommandFlags.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, TableHeaderExtractCommandFlags>();
				}
			}
		}
		return mappings;
	}

	private TableHeaderExtractCommandFlags(int value) {
	intValue = value;
	getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	/**
	 * Only exact single values resolve; a combination such as 3 (LEFT and CENTER) returns null.
	 */
	public static TableHeaderExtractCommandFlags forValue(int value) {
		return getMappings().get(value);
	}
}
