/*
 * Lists compression kinds with fixed integer codes, and each constructor registers its constant in
 * a static table that forValue reads.
 */
package belvira.dicom;

import java.util.HashMap;

public enum DicomImageCompressionType {
	NONE(0),
	RLE(1),
	JPEG_LOSSLESS(2),
	JPEG_LOSSY(3),
	JPEG_LS_LOSSLESS(4),
	JPEG_LS_LOSSY(5),
	J2K_LOSSLESS(6),
	J2K_LOSSY(7),
	MPEG2(8),
	MPEG2HD(9),
	UNKNOWN(10),
	JPX_LOSSLESS(11),
	JPX_LOSSY(12);

	private int intValue;
	private static HashMap<Integer, DicomImageCompressionType> mappings;
	private static HashMap<Integer, DicomImageCompressionType> getMappings() {
		// The table is created on demand because the constants are constructed before ordinary
		// static initializers run.
		if (mappings == null) {
			synchronized (DicomImageCompressionType.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, DicomImageCompressionType>();
				}
			}
		}
	return mappings;
	}

	private DicomImageCompressionType(int value) {
		intValue = value;
		DicomImageCompressionType.getMappings().put(value, this);
	}

	public int getValue() {
		return intValue;
	}

	public static DicomImageCompressionType forValue(int value) {
		// Returns null for a code with no constant, such as 13.
		return getMappings().get(value);
	}
}
