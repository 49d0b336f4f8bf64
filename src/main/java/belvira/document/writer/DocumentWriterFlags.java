package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.ltdocwrtConstants;

/**
 * Enumarates a mask that controls the behavior of DocumentWriter operations.
 * 
 */
public enum DocumentWriterFlags {
	/**
	 * No flags
	 */
	NONE(0, "None"),

	/**
	 * Use LEADOCR mode.
	 */
	LEAD(ltdocwrtConstants.DOCWRT_MODE_LEADOCR, "LEAD"),

	/**
	 * Optimize fonts.
	 */
	OPTIMIZE_FONTS(ltdocwrtConstants.DOCWRT_FORCE_OPTIMIZEDFONTS, "OptimizeFonts"),

	/**
	 * Optimize fonts while using LEAD mode.
	 */
	LEAD_OPTIMIZE_FONTS(ltdocwrtConstants.DOCWRT_MODE_LEADOCR | ltdocwrtConstants.DOCWRT_FORCE_OPTIMIZEDFONTS, "LEADOptimizeFonts");

	private int intValue;
	private String _name;
	private static HashMap<Integer, DocumentWriterFlags> mappings;
	private static HashMap<String, DocumentWriterFlags> nameMappings;

	/**
	 * Enum constructors cannot touch static fields directly, so the maps are created lazily here
	 * on the first constructor call.
	 */
	private static HashMap<Integer, DocumentWriterFlags> getMappings() {
		if (mappings == null) {
			synchronized (DocumentWriterFlags.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, DocumentWriterFlags>();
				}
			}
		}
		return mappings;
	}

	private static HashMap<String, DocumentWriterFlags> getNameMappings() {
		if (nameMappings == null) {
			synchronized (DocumentWriterFlags.class) {
				if (nameMappings == null) {
					nameMappings = new HashMap<String, DocumentWriterFlags>();
				}
			}
		}
		return nameMappings;
	}

	/**
	 * Enumerated value name.
	 * @return
	 */
	public String getName() {
		return _name;
	}

	/**
	 * Integer value of the enumerated value.
	 * @return
	 */
	public int getValue() {
		return intValue;
	}

	DocumentWriterFlags(int value, String name) {
		intValue = value;
		_name = name;
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}

	/**
	 * Accepts either a registered name such as "OptimizeFonts" or a decimal integer string; any
	 * other text throws NumberFormatException, and an unregistered number returns null.
	 */
	static DocumentWriterFlags forValue(String name) {
		if (getNameMappings().containsKey(name))
			return getNameMappings().get(name);
		else
			return forValue(Integer.parseInt(name));
	}

	/**
	 * Enumeration value for the given integer.
	 * @param value
	 * @return
	 */
	public static DocumentWriterFlags forValue(int value) {
		// Only exact registered values map; a combination not listed as a constant, or an unknown
		// number, returns null.
		return getMappings().get(value);
	}
}
