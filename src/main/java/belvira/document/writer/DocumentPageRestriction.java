/*
 * Maps page-restriction choices between native DOCWRTPAGERESTRICTION constants, their swig integer
 * values and the display names that the options XML stores. Each constant registers itself in two
 * lookup maps as it is built, and forValue resolves from a name, an int or a native constant.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRTPAGERESTRICTION;

public enum DocumentPageRestriction {
	/// <summary>
	/// Default.
	/// </summary>
	DEFAULT(DOCWRTPAGERESTRICTION.DOCWRTPAGERESTRICTION_DEFAULT, "Default"),

	/// <summary>
	/// Relaxed.
	/// </summary>
	RELAXED(DOCWRTPAGERESTRICTION.DOCWRTPAGERESTRICTION_RELAXED, "Relaxed");
	
	/**
	 * The lazy getters are required because the constructor runs before static initialisation.
	 * These fields have no initialiser, so the maps filled during construction are not reset
	 * afterwards.
	 */
	private static HashMap<DOCWRTPAGERESTRICTION, DocumentPageRestriction> mappings;
	private static HashMap<String, DocumentPageRestriction> nameMappings;
	private DOCWRTPAGERESTRICTION _value;
	private String _name;
	
	DocumentPageRestriction(DOCWRTPAGERESTRICTION value, String name) {
		_value = value;
		_name = name;
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}
	
	/**
	 * Returns null for a constant that no enum value registered.
	 */
	static DocumentPageRestriction forValue(DOCWRTPAGERESTRICTION value) {
		return getMappings().get(value);
	}

	private static HashMap<DOCWRTPAGERESTRICTION, DocumentPageRestriction> getMappings() {
		if (mappings == null) {
			synchronized (DocumentPageRestriction.class) {
				if (mappings == null) {
					mappings = new HashMap<DOCWRTPAGERESTRICTION, DocumentPageRestriction>();
				}
			}
		}
		return mappings;
	}

	private static HashMap<String, DocumentPageRestriction> getNameMappings() {
		if (nameMappings == null) {
			synchronized (DocumentPageRestriction.class) {
				if (nameMappings == null) {
					nameMappings = new HashMap<String, DocumentPageRestriction>();
				}
			}
		}
		return nameMappings;
	}

	public String getName() {
		return _name;
	}

	public int getValue() {
		return _value.swigValue();
	}
	
	DOCWRTPAGERESTRICTION value() {
		return _value;
	}

	/**
	 * Tries the display name first, so "Relaxed" gives RELAXED. Any other text is parsed as an int
	 * and resolved through swigToEnum, and non-numeric text makes Integer.parseInt throw
	 * NumberFormatException.
	 */
	static DocumentPageRestriction forValue(String name) {
		if (getNameMappings().containsKey(name))
			return getNameMappings().get(name);
		else
			return forValue(Integer.parseInt(name));
	}
	
	public static DocumentPageRestriction forValue(int value) {
		return forValue(DOCWRTPAGERESTRICTION.swigToEnum(value));
	}
}
