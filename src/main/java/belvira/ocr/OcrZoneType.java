package belvira.ocr;

/**
 * Each constant registers its int value in a shared map while it is constructed. forValue relies
 * on that, so values must stay unique; a duplicate would replace the earlier entry.
 */
public enum OcrZoneType {

	/**
	 * The text zone.
	 */
	TEXT(0),
	/**
	 * The table zone
	 */
	TABLE(1),
	/**
	 * The graphic zone. 
	 */
	GRAPHIC(2),
	/**
	 * The OMR zone.
	 */
	OMR(3),
	/**
	 * The MICR zone.
	 */
	MICR(4),
	/**
	 * The ICR zone.
	 */
	ICR(5),
	/**
	 * The MRZ zone.
	 */
	MRZ(6),
	/**
	 * The Barcode zone.
	 */
	BARCODE(7),
	/**
	 * The None zone.
	 */
	NONE(8),
	/**
	 * The Field Data zone.
	 */
	FIELD_DATA(9),
	/**
	 * The CMC7 zone.
	 */
	CMC7(10),
	/**
	 * The OCR-A zone.
	 */
	OCR_A(11),;

	private int intValue;

	private static java.util.HashMap<Integer, OcrZoneType> mappings;

	/**
	 * Created lazily because enum constants are built before static field initialisers run. A
	 * static initialiser for mappings would run after the constructors and wipe the entries.
	 */
	private static java.util.HashMap<Integer, OcrZoneType> getMappings() {
		if(mappings == null) {
			synchronized(OcrZoneType.class) {
				if(mappings == null)
					mappings = new java.util.HashMap<Integer, OcrZoneType>();
			}
		}
		return mappings;
	}

	OcrZoneType(int value) {
		intValue = value;
		getMappings().put(value, this);
	}

	/**
	 * Returns the value of this {@link OcrZoneType} as <code>int</code>. 
	 * @return The value of this {@link OcrZoneType} as <code>int</code>.
	 */
	public int getValue() { return intValue; }

	/**
	 * Returns the {@link OcrZoneType} instance by it's <code>int</code> value.
	 * @param value The int value of {@link OcrZoneType} to return. 
	 * @return The {@link OcrZoneType} if found; otherwise <code>null</code>.
	 */
	public static OcrZoneType forValue(int value) { return getMappings().get(value); }
}
