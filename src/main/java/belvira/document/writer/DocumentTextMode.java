/*
 * Maps text-mode choices between native DOCWRTTEXTMODE constants, their swig integer values and
 * display names such as "NonFramed". Each constant registers itself in two lookup maps during
 * construction, and forValue resolves from a name, an int or a native constant.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRTTEXTMODE;

public enum DocumentTextMode {
	/// <summary>
	/// Auto.
	/// </summary>
	AUTO(DOCWRTTEXTMODE.DOCWRTTEXTMODE_AUTO, "Auto"),

	/// <summary>
	/// Non framed.
	/// </summary>
	NON_FRAMED(DOCWRTTEXTMODE.DOCWRTTEXTMODE_NONFRAMED, "NonFramed"),

	/// <summary>
	/// Framed.
	/// </summary>
	FRAMED(DOCWRTTEXTMODE.DOCWRTTEXTMODE_FRAMED, "Framed");
	
	/**
	 * Filled through the lazy getters because the constructor runs before static initialisation.
	 * With no initialiser, these fields are not reset once the constants are built.
	 */
	private static HashMap<DOCWRTTEXTMODE, DocumentTextMode> mappings;
	private static HashMap<String, DocumentTextMode> nameMappings;
	private DOCWRTTEXTMODE _value;
	private String _name;
	
	DocumentTextMode(DOCWRTTEXTMODE value, String name) {
		_value = value;
		_name = name;
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}
	
	/**
	 * Returns null when no constant is registered for the given native value.
	 */
	static DocumentTextMode forValue(DOCWRTTEXTMODE value) {
		return getMappings().get(value);
	}

	private static HashMap<DOCWRTTEXTMODE, DocumentTextMode> getMappings() {
		if (mappings == null) {
			synchronized (DocumentTextMode.class) {
				if (mappings == null) {
					mappings = new HashMap<DOCWRTTEXTMODE, DocumentTextMode>();
				}
			}
		}
		return mappings;
	}

	private static HashMap<String, DocumentTextMode> getNameMappings() {
		if (nameMappings == null) {
			synchronized (DocumentTextMode.class) {
				if (nameMappings == null) {
					nameMappings = new HashMap<String, DocumentTextMode>();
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
	
	DOCWRTTEXTMODE value() {
		return _value;
	}

	/**
	 * A display name wins, so "Framed" gives FRAMED. Other text is parsed as an int and resolved
	 * through swigToEnum, and a non-numeric string throws NumberFormatException.
	 */
	static DocumentTextMode forValue(String name) {
		if (getNameMappings().containsKey(name))
			return getNameMappings().get(name);
		else
			return forValue(Integer.parseInt(name));
	}
	
	public static DocumentTextMode forValue(int value) {
		return forValue(DOCWRTTEXTMODE.swigToEnum(value));
	}

}
