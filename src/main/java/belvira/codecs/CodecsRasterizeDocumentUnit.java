package belvira.codecs;

import java.util.HashMap;

/**
 * Rasterizing document units
 * 
 */
public enum CodecsRasterizeDocumentUnit {
	/**
	 * Pixel units.
	 */
	PIXEL(RASTERIZEDOC_UNIT.RASTERIZEDOC_UNIT_PIXEL.getValue()),
	/**
	 * Inch units.
	 */
	INCH(RASTERIZEDOC_UNIT.RASTERIZEDOC_UNIT_INCH.getValue()),
	/**
	 * Millimeter units.
	 */
	MILLIMETER(RASTERIZEDOC_UNIT.RASTERIZEDOC_UNIT_MILLIMETER.getValue());

	/**
	 * Gets the integer value of the {@link CodecsRasterizeDocumentUnit}.
	 * 
	 * @return The integer value of the {@link CodecsRasterizeDocumentUnit}.
	 */
	public int getValue() {
		return this.intValue;
	}

	private static HashMap<Integer, CodecsRasterizeDocumentUnit> mappings;
	private int intValue;

	/**
	 * Each constant registers itself in the lookup map as it is built, which is why the map is
	 * created lazily instead of in a static field initializer that would run after the constants.
	 */
	private CodecsRasterizeDocumentUnit(int value) {
		this.intValue = value;
		CodecsRasterizeDocumentUnit.getMappings().put(value, this);
	}

	/**
	 * Gets the enum value of the {@link CodecsRasterizeDocumentUnit}.
	 * 
	 * @param value
	 *            the integer value of the {@link CodecsRasterizeDocumentUnit}.
	 * @return Enum value of the {@link CodecsRasterizeDocumentUnit}.
	 */
	public static CodecsRasterizeDocumentUnit forValue(int value) {
		// Returns null when the value matches no constant.
		return getMappings().get(value);
	}

	private static HashMap<Integer, CodecsRasterizeDocumentUnit> getMappings() {
		// Double-checked creation; after class initialization the map is only read.
		if (mappings == null) {
			synchronized (CodecsRasterizeDocumentUnit.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, CodecsRasterizeDocumentUnit>();
				}
			}
		}
		return mappings;
	}
}
