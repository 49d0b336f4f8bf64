package belvira.ocr;

import java.util.HashMap;

/**
 * Defines character filters .The character filter identifies which type of characters
 * that a filter applies to.
 *
 */
public enum OcrZoneCharacterFilters {

	/**
	 * Indicates there is no character filter.
	 */
	NONE(0),
	
	/**
	 * Indicates the digits '0' to '9'.
	 */
	DIGIT(0x00000001),
	
	/**
	 * Indicates the upper case characters 'A' to 'Z'.
	 */
	UPPERCASE(0x00000002),
	
	/**
	 * Indicates the lowercase characters 'a' to 'z'.
	 */
	LOWERCASE(0x00000004),
	
	/**
	 * Indicates the punctuation characters.
	 */
	PUNCTUATION(0x00000008),
	
	/**
	 * Indicates the miscellaneous characters.
	 */
	MISCELLANEOUS(0x00000010),
	
	/**
	 * Indicates the plus character.
	 */
	PLUS(0x00000020),
	
	/**
	 * Represent the combination of all character filters.
	 */
	ALL(DIGIT.getValue() | UPPERCASE.getValue() | LOWERCASE.getValue() | PUNCTUATION.getValue() | MISCELLANEOUS.getValue()),
	
	/**
	 * Represents the combination of alphabetic characters.
	 */
	ALPHA(UPPERCASE.getValue() | LOWERCASE.getValue()),
	
	/**
	 * Represents the combination of numeric characters.
	 */
	NUMBERS(DIGIT.getValue() | PLUS.getValue());
	
	/**
	 * Filled from the constructor, because enum constants are built before static initializers
	 * run, so a field initializer would replace the map built by the constants. Aliased values
	 * (none here now) would keep only the last constant registered.
	 */
	private static HashMap<Integer, OcrZoneCharacterFilters> mappings;
	private int intValue;
	
	private OcrZoneCharacterFilters(int value) {
		intValue = value;
		OcrZoneCharacterFilters.getMappings().put(value, this);
	}
	
	public int getValue() {
		return intValue;
	}
	
	/**
	 * Returns null for any value not declared as a constant, including OR-combinations such as
	 * DIGIT | PUNCTUATION that have no named member.
	 */
	public static OcrZoneCharacterFilters forValue(int value) {
		return getMappings().get(value);
	}
	
	private static HashMap<Integer, OcrZoneCharacterFilters> getMappings() {
		if (mappings == null) {
			synchronized (OcrZoneCharacterFilters.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, OcrZoneCharacterFilters>();
				}
			}
		}
		return mappings;
	}
}
