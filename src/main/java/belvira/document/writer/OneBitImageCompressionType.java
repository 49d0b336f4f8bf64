/*
 * Lists the compression schemes for 1-bit images in PDF output, each pairing a native
 * DOCWRT1BITIMGCOMP value with a text name such as "FaxG4". Constructors register every constant
 * in two static maps, and the forValue overloads read those maps to turn a native value, an int or
 * a string back into a constant.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRT1BITIMGCOMP;

/**
 * Describes the type of compressions that can be used when generating a 1-bit
 * Pdf document.
 */
public enum OneBitImageCompressionType {
	/**
	 * Flate compression.
	 */
	FLATE(DOCWRT1BITIMGCOMP.DOCWRT1BITIMGCOMP_FLATE, "Flate"),
	/**
	 * CCITT G3 modified huffman.
	 */
	FAX_G31D(DOCWRT1BITIMGCOMP.DOCWRT1BITIMGCOMP_FAX_G31D, "FaxG31D"),
	/**
	 * CCITT G3 2D.
	 */
	FAX_G32D(DOCWRT1BITIMGCOMP.DOCWRT1BITIMGCOMP_FAX_G32D, "FaxG32D"),
	/**
	 * CCITT G4 2D.
	 */
	FAX_G4(DOCWRT1BITIMGCOMP.DOCWRT1BITIMGCOMP_FAX_G4, "FaxG4"),
	/**
	 * LZW Compression.
	 */
	LZW(DOCWRT1BITIMGCOMP.DOCWRT1BITIMGCOMP_LZW, "Lzw"),
	/**
	 * JBIG2 compression.
	 */
	JBIG2(DOCWRT1BITIMGCOMP.DOCWRT1BITIMGCOMP_JBIG2, "Jbig2");

	private DOCWRT1BITIMGCOMP _value;
	private String _name;

	private OneBitImageCompressionType(DOCWRT1BITIMGCOMP value, String name) {
		_value = value;
		_name = name;
		// The maps are reached through lazily creating getters because enum constants are built
		// before later static fields are initialized and their constructors may not read such
		// fields; having no initializer, the fields keep what the constructors put in.
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}

	private static HashMap<DOCWRT1BITIMGCOMP, OneBitImageCompressionType> mappings;
	private static HashMap<String, OneBitImageCompressionType> nameMappings;

	static OneBitImageCompressionType forValue(DOCWRT1BITIMGCOMP value) {
		// Returns null for a native value that no constant registered.
		return getMappings().get(value);
	}

	private static HashMap<DOCWRT1BITIMGCOMP, OneBitImageCompressionType> getMappings() {
		if (mappings == null) {
			synchronized (OneBitImageCompressionType.class) {
				if (mappings == null) {
					mappings = new HashMap<DOCWRT1BITIMGCOMP, OneBitImageCompressionType>();
				}
			}
		}
		return mappings;
	}

	private static HashMap<String, OneBitImageCompressionType> getNameMappings() {
		if (nameMappings == null) {
			synchronized (OneBitImageCompressionType.class) {
				if (nameMappings == null) {
					nameMappings = new HashMap<String, OneBitImageCompressionType>();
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

	DOCWRT1BITIMGCOMP value() {
		return _value;
	}

	static OneBitImageCompressionType forValue(String name) {
		// Names match exactly and case-sensitively, e.g. "Jbig2" finds JBIG2 but "JBIG2" falls
		// through to Integer.parseInt and throws NumberFormatException.
		if (getNameMappings().containsKey(name)) {
			return getNameMappings().get(name);
		}

		return forValue(Integer.parseInt(name));
	}

	public static OneBitImageCompressionType forValue(int value) {
		return forValue(DOCWRT1BITIMGCOMP.swigToEnum(value));
	}
}
