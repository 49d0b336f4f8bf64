/*
 * Maps each ALTO XML length unit to its native writer value and to a text name, with lookups back
 * from either. Each constant registers itself in two static maps while it is built. The options
 * class writes getName() to XML, reads it back through forValue(String), and passes value() to the
 * native options handle.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTALTOXMLMEASUREMENTUNIT;

/**
 * Specifies the length unit to use in the ALTO XML file.
 */
public enum AltoXmlMeasurementUnit {
	MM10(DOCWRTALTOXMLMEASUREMENTUNIT.DOCWRTALTOXMLMEASUREMENTUNIT_MM10, "MM10"),
	INCH1200(DOCWRTALTOXMLMEASUREMENTUNIT.DOCWRTALTOXMLMEASUREMENTUNIT_INCH1200, "Inch1200"),
	DPI(DOCWRTALTOXMLMEASUREMENTUNIT.DOCWRTALTOXMLMEASUREMENTUNIT_DPI, "Dpi"),
	PIXEL(DOCWRTALTOXMLMEASUREMENTUNIT.DOCWRTALTOXMLMEASUREMENTUNIT_PIXEL, "Pixel");
	
	private DOCWRTALTOXMLMEASUREMENTUNIT _value;
	private String _name;
	
	AltoXmlMeasurementUnit(DOCWRTALTOXMLMEASUREMENTUNIT value, String name) { 
		_value = value;
		_name = name;
		
		// An enum constructor may not refer to non-constant static fields, so registration goes
		// through getters that create each map on first call. The fields have no initializer, so
		// nothing resets them afterwards.
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}
	
	private static java.util.HashMap<DOCWRTALTOXMLMEASUREMENTUNIT, AltoXmlMeasurementUnit> mappings;
	private static java.util.HashMap<String, AltoXmlMeasurementUnit> nameMappings;
	
	static AltoXmlMeasurementUnit forValue(DOCWRTALTOXMLMEASUREMENTUNIT value) {
		return getMappings().get(value);
	}
	
	private static java.util.HashMap<DOCWRTALTOXMLMEASUREMENTUNIT, AltoXmlMeasurementUnit> getMappings() {
		if (mappings == null) {
			synchronized(AltoXmlMeasurementUnit.class) {				
				if (mappings == null) { mappings = new java.util.HashMap<DOCWRTALTOXMLMEASUREMENTUNIT, AltoXmlMeasurementUnit>(); }
			}
		}
		
		return mappings;
	}	
	
	private static java.util.HashMap<String, AltoXmlMeasurementUnit> getNameMappings() {
		if (nameMappings == null) {
			synchronized(AltoXmlMeasurementUnit.class) {				
				if (nameMappings == null) { nameMappings = new java.util.HashMap<String, AltoXmlMeasurementUnit>(); }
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
	
	DOCWRTALTOXMLMEASUREMENTUNIT value() {
		
		return _value;
	}
	
	static AltoXmlMeasurementUnit forValue(String value) {
		// Names must match exactly: "Inch1200" finds INCH1200, but "inch1200" misses and falls
		// through to Integer.parseInt, which throws NumberFormatException.
		if (getNameMappings().containsKey(value)) {
			return getNameMappings().get(value);
			
		} else {
			return AltoXmlMeasurementUnit.forValue(Integer.parseInt(value));
		}
	}
	
	public static AltoXmlMeasurementUnit forValue(int value) {
	
		return AltoXmlMeasurementUnit.forValue(DOCWRTALTOXMLMEASUREMENTUNIT.swigToEnum(value));
	}
}
