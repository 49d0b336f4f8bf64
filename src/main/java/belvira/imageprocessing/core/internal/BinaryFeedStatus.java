/*
 * Turns the frame code that BinaryFeedBitmap writes into pnError into a status constant. The codes
 * run from 0 to 9 with no gaps.
 */
package belvira.imageprocessing.core.internal;

import java.util.HashMap;
import java.util.Map;

public enum BinaryFeedStatus {
	FAILURE(0), 
    SUCCESS(1), 
    COMPLETED(2), 
    ALIGNMENT(3),
    NOCARDDETECTED(4),
    NOCARDSELECTED(5),
    BLURRY(6),
    GLAREOVERLAP(7),
    INSUFFICIENTMATCHES(8),	
    NOFRAMES(9);

	private final int mIntValue;

	private BinaryFeedStatus(int value) {
		mIntValue = value;
		// Each constant registers itself while it is being constructed, using the lazily
		// initialized holder map.
		getMappings().put(value, this);
	}

	private static final class MappingsHolder {
		private static final Map<Integer, BinaryFeedStatus> mappings = new HashMap<Integer, BinaryFeedStatus>();
	}

	private static Map<Integer, BinaryFeedStatus> getMappings() {
		return MappingsHolder.mappings;
	}

	/**
	 * Returns null for a code outside 0 to 9, and feedImage passes that null straight back to its
	 * caller.
	 */
	public static BinaryFeedStatus forValue(int value) {
		return getMappings().get(value);
	}

	public int getValue() {
		return mIntValue;
	}
}
