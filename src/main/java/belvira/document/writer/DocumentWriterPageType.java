package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRTPAGETYPE;

/**
 * Specifies the type of a page.
 */
public enum DocumentWriterPageType {
	/**
	 * Enhanced metafile page.
	 */
	EMF(DOCWRTPAGETYPE.DOCWRTPAGETYPE_EMF, "Emf"),
	/**
	 * Scalable vector graphics page.
	 */
	SVG(DOCWRTPAGETYPE.DOCWRTPAGETYPE_SVG, "Svg"),
	/**
	 * Raster page.
	 */
	RASTER(DOCWRTPAGETYPE.DOCWRTPAGETYPE_RASTER, "Raster"),
	/**
	 * Empty page.
	 */
	EMPTY(DOCWRTPAGETYPE.DOCWRTPAGETYPE_EMPTY, "Empty");

	private DOCWRTPAGETYPE _value;
	private String _name;
	private static HashMap<DOCWRTPAGETYPE, DocumentWriterPageType> mappings;
	private static HashMap<String, DocumentWriterPageType> nameMappings;

	/**
	 * Locking is done on every call because enum constructors run before the static maps can be
	 * initialized.
	 */
	private static HashMap<DOCWRTPAGETYPE, DocumentWriterPageType> getMappings() {
		synchronized (DocumentWriterPageType.class) {
			if (mappings == null) {

				mappings = new HashMap<DOCWRTPAGETYPE, DocumentWriterPageType>();

			}
			return mappings;
		}
	}

	private static HashMap<String, DocumentWriterPageType> getNameMappings() {
		synchronized (DocumentWriterPageType.class) {
			if (nameMappings == null) {

				nameMappings = new HashMap<String, DocumentWriterPageType>();

			}
			return nameMappings;
		}
	}

	/**
	 * The enumerated value name.
	 * @return
	 */
	public String getName() {
		return _name;
	}

	/**
	 * The integer value of the enumerated value.
	 * @return
	 */
	public int getValue() {
		// The integer is taken from the native enumeration, not from the ordinal.
		return _value.swigValue();
	}

	/**
	 * The DOCWRTPAGETYPE value of the enumerated value. 
	 * @return
	 */
	DOCWRTPAGETYPE value() {
		return _value;
	}

	DocumentWriterPageType(DOCWRTPAGETYPE value, String name) {
		_value = value;
		_name = name;
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}

	static DocumentWriterPageType forValue(DOCWRTPAGETYPE value) {
		return getMappings().get(value);
	}

	/**
	 * Falls back to parsing a number, so an unknown non-numeric name throws NumberFormatException.
	 */
	static DocumentWriterPageType forValue(String name) {
		if (getNameMappings().containsKey(name))
			return getNameMappings().get(name);
		else {
			return forValue(Integer.parseInt(name));
		}
	}

	/**
	 * Enumeration value for the given integer.
	 * @param value
	 * @return
	 */
	public static DocumentWriterPageType forValue(int value) {
		// The integer is first converted through the native enumeration, which may throw for a
		// value it does not know.
		return forValue(DOCWRTPAGETYPE.swigToEnum(value));
	}
}
