package belvira.imageprocessing.color;

import java.util.HashMap;

/**
 * This list identifies color level calculation types.
 * 
 * @see belvira.imageprocessing.color.ColorLevelCommand#setFlags(int)
 **/
public enum ColorLevelCommandFlags {

	/**
	 * No calculation.
	 **/
	NONE(0),

	/**
	 * Only change the red value of the image
	 **/
	RED(1),

	/**
	 * Only change the green value of the image.
	 **/
	GREEN(16),

	/**
	 * Only change the blue value of the image.
	 **/
	 BLUE(256),

	/**
	 * Only change the master RGB value of the image.
	 **/
	MASTER(4096),

	/**
	 * Change the master RGB, red, green, and blue values of the image.
	 **/
	ALL(4369);

	/**
	 * Filled by the enum constructors as each constant is created, so lookups by value work once
	 * the class is loaded.
	 */
	private static HashMap<Integer, ColorLevelCommandFlags> mappings;
	private int intValue;

	private static HashMap<Integer, ColorLevelCommandFlags> getMappings() {
		// Lazy creation is needed because enum constants are built before the static fields would
		// otherwise be set.
		if (mappings == null) {
			synchronized (ColorLevelCommandFlags.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, ColorLevelCommandFlags>();
				}
			}
		}
		return mappings;
	}

	ColorLevelCommandFlags(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	/**
	 * Returns null for a value with no constant, including combinations such as RED | GREEN (17);
	 * ALL is 4369 = 1 + 16 + 256 + 4096.
	 */
	public static ColorLevelCommandFlags forValue(int value) {
		return getMappings().get(value);
	}
}
