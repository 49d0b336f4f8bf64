package belvira.imageprocessing.kernel;

import java.util.HashMap;

public enum ImageFormat {
	/**
	 * RGB888 Format
	 */
	RGB888(0),

	/**
	 * BGR888 Format
	 */
	BGR888(1),

	/**
	 * RGB8888 Format
	 */
	RGB8888(2),

	/**
	 * BGR8888 Format
	 */
	BGR8888(3),

	/**
	 * YV12 Format
	 */
	YV12(4),

	/**
	 * NV12 Format
	 */
	NV12(5),

	/**
	 * NV21 Format
	 */
	NV21(6),

	/**
	 * YUY2 Format
	 */
	YUY2(7);

	/**
	 * Filled lazily from the constructors, because enum constants are built before static
	 * initialisers run.
	 */
	private static HashMap<Integer, ImageFormat> mappings;

	// This is needed, otherwise java throws an illegal forward reference
	// exception
	private static HashMap<Integer, ImageFormat> getMappings() {
		if (mappings == null) {
			synchronized (ImageFormat.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, ImageFormat>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	private ImageFormat(int value) {
		intValue = value;
		// Each constant registers itself, so forValue returns null for unknown values.
		ImageFormat.getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	public static ImageFormat forValue(int value) {
		// Returns null for a value with no constant.
		return getMappings().get(value);
	}
}
