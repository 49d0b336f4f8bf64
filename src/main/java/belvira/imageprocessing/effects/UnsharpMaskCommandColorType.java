/*
 * Color models for unsharp masking; UnsharpMaskCommand sends getValue to
 * LtimgEfx.UnsharpMaskBitmap and substitutes RGB for NONE, so 0 never reaches that call.
 */
package belvira.imageprocessing.effects;

import java.util.HashMap;

public enum UnsharpMaskCommandColorType {
	
	NONE(0),
	RGB(1),
	YUV(2);

	public int getValue() {
		return this.intValue;
	}

	/**
	 * Returns null for values other than 0, 1 and 2.
	 */
	public static UnsharpMaskCommandColorType forValue(int value) {
		return getMappings().get(value);
	}

	private static HashMap<Integer, UnsharpMaskCommandColorType> mappings;

	private static HashMap<Integer, UnsharpMaskCommandColorType> getMappings() {
		if (mappings == null) {
			synchronized (UnsharpMaskCommandColorType.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, UnsharpMaskCommandColorType>();
				}
			}
		}
		return mappings;
	}

	private int intValue;

	private UnsharpMaskCommandColorType(int value) {
		intValue = value;
		UnsharpMaskCommandColorType.getMappings().put(value, this);
	}

}
