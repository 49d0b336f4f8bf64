package belvira.imageprocessing.color;

import java.util.HashMap;

public enum GrayScaleToDuotoneCommandMixingType {
	/**
	 * Mix the new RGB value with the old RGB value.
	 */
	MIX_WITH_OLD_VALUE(0),
	/**
	 * Discard the old value and start with the new RGB value.
	 */
	REPLACE_OLD_WITH_NEW(1);

	private static HashMap<Integer, GrayScaleToDuotoneCommandMixingType> mappings;
	 private static HashMap<Integer, GrayScaleToDuotoneCommandMixingType> getMappings() { if (mappings == null) { synchronized (GrayScaleToDuotoneCommandMixingType.class) { if (mappings == null) { mappings = new HashMap<Integer, GrayScaleToDuotoneCommandMixingType>(); } } } return mappings; }

	    private int intValue;

	    /**
	     * Each constant registers its value in the lookup map as it is constructed.
	     */
	    GrayScaleToDuotoneCommandMixingType(int value)

	    {
	        intValue = value;
	        getMappings().put(value, this);
	    }

	    public int getValue()
	    {
	        return intValue;
	    }

	    /**
	     * Returns null for any value other than 0 or 1, which the caller must handle.
	     */
	    public static GrayScaleToDuotoneCommandMixingType forValue(int value)
	    {
	        return getMappings().get(value);
	    }

}
