/*
 * Maps the two binarization methods to the integer codes written into BinaryMethod of the binarize
 * options: DEFAULT is 1 and SMART is 0.
 */
package belvira.imageprocessing.core.internal;

import java.util.HashMap;
import java.util.Map;

public enum BinaryFeedResultMethod {
	DEFAULT(1), SMART(0);

	private final int mIntValue;

	private BinaryFeedResultMethod(int value) {
		mIntValue = value;
		// Each constant registers itself while it is being constructed. The holder class is
		// initialized on its first access, so the map exists before the first put.
		getMappings().put(value, this);
	}

	private static final class MappingsHolder {
		private static final Map<Integer, BinaryFeedResultMethod> mappings = new HashMap<Integer, BinaryFeedResultMethod>();
	}

	private static Map<Integer, BinaryFeedResultMethod> getMappings() {
		return MappingsHolder.mappings;
	}

	/**
	 * Returns null for any code other than 0 or 1.
	 */
	public static BinaryFeedResultMethod forValue(int value) {
		return getMappings().get(value);
	}

	public int getValue() {
		return mIntValue;
	}
}
