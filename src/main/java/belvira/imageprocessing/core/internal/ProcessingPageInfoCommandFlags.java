/*
 * Single-bit option values for the page-info command, combined by OR into its flags; forValue maps
 * only single values back, so a combined value such as 3 (OCR_WORDS | LINES) returns null.
 */
package belvira.imageprocessing.core.internal;

public enum ProcessingPageInfoCommandFlags {
	OCR_WORDS(1),
	LINES(2),
	TABLES(4),
	REMOVE_LINES(8);
	
	private int intValue;
	private static java.util.HashMap<Integer, ProcessingPageInfoCommandFlags> mappings;

	/**
	 * The map is created lazily because enum constants are constructed before other static field
	 * initializers run.
	 */
	private static java.util.HashMap<Integer, ProcessingPageInfoCommandFlags> getMappings() {
		if (mappings == null) {
			synchronized (ProcessingPageInfoCommandFlags.class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, ProcessingPageInfoCommandFlags>();
				}
			}
		}
		return mappings;
	}

	private ProcessingPageInfoCommandFlags(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	public static ProcessingPageInfoCommandFlags forValue(int value) {
		return getMappings().get(value);
	}
}
