package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

/**
 * MRTD data fields.
 */
public enum MRTDField {
	/**
	 * The type of the document.
	 */
	TYPE(0),
	/**
	 * The document code.
	 */
	DOCUMENT_CODE(1),
	/**
	 * The document number.
	 */
	DOCUMENT_NUMBER(2),
	/**
	 * The passport number.
	 */
	PASSPORT_NUMBER(3),
	/**
	 * The issuing country code.
	 */
	ISSUING_STATE(4),
	/**
	 * First name.
	 */
	NAME(5),
	/**
	 * Last name.
	 */
	LAST_NAME(6),
	/**
	 * Sex.
	 */
	SEX(7),
	/**
	 * Nationality.
	 */
	NATIONALITY(8),
	/**
	 * Date of birth.
	 */
	DATE_OF_BIRTH(9),
	/**
	 * Date of expiry.
	 */
	DATE_OF_EXPIRY(10),
	/**
	 * Date the document is valid until.
	 */
	VALID_UNTIL_DATE(11),
	/**
	 * Optional data.
	 */
	OPTIONAL_DATA(12),
	/**
	 * Additional optional data.
	 */
	OPTIONAL_DATA_2(13),
	/**
	 * ID card number.
	 */
	ID_CARD_NUMBER(14),
	/**
	 * Check digit for passport number.
	 */
	PASSPORT_NUMBER_CHECK_DIGIT(100),
	/**
	 * Check digit for document number.
	 */
	DOCUMENT_NUMBER_CHECK_DIGIT(101),
	/**
	 * Check digit for ID card number.
	 */
	ID_CARD_NUMBER_CHECK_DIGIT(102),
	/**
	 * Check digit for date of birth.
	 */
	DATE_OF_BIRTH_CHECK_DIGIT(103),
	/**
	 * Check digit for date of expiry.
	 */
	DATE_OF_EXPIRY_CHECK_DIGIT(104),
	/**
	 * Check digit for date document is valid until.
	 */
	VALID_UNTIL_DATE_CHECK_DIGIT(105),
	/**
	 * Check digit for optional data.
	 */
	OPTIONAL_DATA_CHECK_DIGIT(106),
	/**
	 * Composite check digit.
	 */
	COMPOSITE_CHECK_DIGIT(107),
	/**
	 * Overall check digit.
	 */
	OVERALL_CHECK_DIGIT(108);
	
	/**
	 * Codes 0 to 14 are data fields and 100 to 108 are check digits, so values are not contiguous.
	 * Lookups must go through forValue rather than ordinal().
	 */
	private int value;

	/**
	 * Gets the enum value.
	 * 
	 * @return The value.
	 */
	public int getValue() {
		return value;
	}
	
	/**
	 * This field must stay without an initializer. Enum constants are built before static
	 * initializers run, so an initializer would replace the map the constructors already filled.
	 */
	private static Map<Integer, MRTDField> fieldsByValue;
	/**
	 * The map is created lazily here because each constant's constructor registers itself before
	 * the class's static initialization reaches this field.
	 */
	private static Map<Integer, MRTDField> getValueMap() {
		if(fieldsByValue == null) {
			synchronized (MRTDField.class) {
				if(fieldsByValue == null) {
					fieldsByValue = new HashMap<Integer, MRTDField>();
				}
			}
		}
		return fieldsByValue;
	}

	/**
	 * Gets the enum of the specified value.
	 * 
	 * @param value The value.
	 * @return The MRTD field.
	 */
	public static MRTDField forValue(int value) {
		// Returns null for a value that no constant uses.
		return getValueMap().get(value);
	}
	
	MRTDField(int value) {
		this.value = value;
		// Each constant registers itself under its value. Two constants with the same value would
		// leave only the later one in the map.
		getValueMap().put(value, this);
	}
}
