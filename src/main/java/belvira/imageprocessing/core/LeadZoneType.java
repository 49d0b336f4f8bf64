/*
 * Pairs each zone kind with a fixed integer code and looks kinds up by code through a shared map
 * that each constant's constructor fills.
 */
package belvira.imageprocessing.core;

public enum LeadZoneType {
	TEXT(0),
	GRAPHIC(1),
	TABLE(2);

	private int intValue;
	private static java.util.HashMap<Integer, LeadZoneType> mappings;

	private static java.util.HashMap<Integer, LeadZoneType> getMappings() {
		if (mappings == null) {
			synchronized (LeadZoneType.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, LeadZoneType>();
				}
			}
		}
		return mappings;
	}


	LeadZoneType(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	/**
	 * Returns null for any unlisted code, such as 3.
	 */
	public static LeadZoneType forValue(int value) {
		return getMappings().get(value);
	}

}
