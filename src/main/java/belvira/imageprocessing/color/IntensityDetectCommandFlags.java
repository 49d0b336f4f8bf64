package belvira.imageprocessing.color;

import java.util.HashMap;

public enum IntensityDetectCommandFlags {

	/**
	 * Uses the master colour channel.
	 */
	MASTER(0),
	/**
	 * Uses the Red colour channel.
	 */
	RED(1),
	/**
	 * Uses the Green colour channel.
	 */
	GREEN(0x10),
	/**
	 * Uses the Blue colour channel
	 */
	BLUE(0x100);
	
	private static HashMap<Integer, IntensityDetectCommandFlags> mappings;
	 private static HashMap<Integer, IntensityDetectCommandFlags> getMappings() { if (mappings == null) { synchronized (IntensityDetectCommandFlags.class) { if (mappings == null) { mappings = new HashMap<Integer, IntensityDetectCommandFlags>(); } } } return mappings; }

	    private int intValue;

	    /**
	     * Each constant registers its value in the lookup map during enum initialisation.
	     */
	    IntensityDetectCommandFlags(int value)

	    {
	        intValue = value;
	        getMappings().put(value, this);
	    }

	    public int getValue()
	    {
	        return intValue;
	    }

	    /**
	     * Returns null for combined masks such as 0x11 and for any unlisted value.
	     */
	    public static IntensityDetectCommandFlags forValue(int value)
	    {
	        return getMappings().get(value);
	    }

}
