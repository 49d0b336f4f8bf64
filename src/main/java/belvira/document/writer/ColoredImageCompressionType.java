/*
 * Pairs each color image compression choice with its native writer value and a text name, and
 * looks up constants by either. Constants fill two static maps during construction.
 * forValue(String) tries the name first and otherwise treats the text as the native integer, which
 * forValue(int) turns into the native enum before the map lookup.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTCOLORIMGCOMP;

/**
 * Specifies the compression type used for colored images.
 */
public enum ColoredImageCompressionType {
	FLATE_JPEG(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_FLATE_JPEG, "FlateJpeg"),
	LZW_JPEG(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_LZW_JPEG, "LzwJpeg"),
	FLATE(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_FLATE, "Flate"),
	LZW(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_LZW, "Lzw"),
	JPEG(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_JPEG, "Jpeg"),
	FLATE_JPX(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_FLATE_JPX, "FlateJpx"),
	LZW_JPX(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_LZW_JPX, "LzwJpx"),
	JPX(DOCWRTCOLORIMGCOMP.DOCWRTCOLORIMGCOMP_JPX, "Jpx");
	
	private DOCWRTCOLORIMGCOMP _value;
	private String _name;
	
	ColoredImageCompressionType(DOCWRTCOLORIMGCOMP value, String name) {
		_value = value;
		_name = name;
		
		// The maps are reached through getters that create them on first use, because an enum
		// constructor may not refer to non-constant static fields. A repeated native value or name
		// would overwrite the earlier entry.
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}
	
	private static java.util.HashMap<DOCWRTCOLORIMGCOMP, ColoredImageCompressionType> mappings;
	private static java.util.HashMap<String, ColoredImageCompressionType> nameMappings;

	static ColoredImageCompressionType forValue(DOCWRTCOLORIMGCOMP value) {
		// Returns null when no constant is registered for the native value.
		return getMappings().get(value);
	}
	
	private static java.util.HashMap<DOCWRTCOLORIMGCOMP, ColoredImageCompressionType> getMappings() {
		if (mappings == null) {
			synchronized(ColoredImageCompressionType.class) {				
				if (mappings == null) { mappings = new java.util.HashMap<DOCWRTCOLORIMGCOMP, ColoredImageCompressionType>(); }
			}
		}
		
		return mappings;
	}
	
	private static java.util.HashMap<String, ColoredImageCompressionType> getNameMappings() {
		if (nameMappings == null) {
			synchronized(ColoredImageCompressionType.class) {				
				if (nameMappings == null) { nameMappings = new java.util.HashMap<String, ColoredImageCompressionType>(); }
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
	
	DOCWRTCOLORIMGCOMP value() {
		
		return _value;
	}
	
	static ColoredImageCompressionType forValue(String value) {
		// A numeric string such as "3" is not a name, so it goes through parseInt. Text that is
		// neither a name nor a number throws NumberFormatException.
		if (getNameMappings().containsKey(value)) {
			return getNameMappings().get(value);
			
		} else {
			return ColoredImageCompressionType.forValue(Integer.parseInt(value));
		}
	}
	
	public static ColoredImageCompressionType forValue(int value) {		
		return ColoredImageCompressionType.forValue(DOCWRTCOLORIMGCOMP.swigToEnum(value));
	}
}
