package belvira.imageprocessing.color;

import java.util.HashMap;

public enum HistogramCommandFlags {

	/**
	 * Use the master colour channel.
	 */
	MASTER(0),
	/**
	 * Use the red colour channel.
	 */
	RED(1),
	/**
	 * Use the green colour channel.
	 */
	GREEN(2),
	/**
	 * Use the blue colour channel.
	 */
	BLUE(3),
	/**
	 * Uses only the bits between the low and high bit of the colour channel for 12-bit and 16-bit grey 
	 * scale images.
	 */
	LOW_HIGH_BITS(0x00),
	/**
	 * This will use the whole scale of the colour channel.
	 */
	ALL_BITS(0x10),
	/**
	 * 	Forces use of a 256 histogram array instead of the regular number of bits of the colour channel.
	 */
	FORCE256(0x100);
	
	private static HashMap<Integer, HistogramCommandFlags> mappings;
	 private static HashMap<Integer, HistogramCommandFlags> getMappings() { if (mappings == null) { synchronized (HistogramCommandFlags.class) { if (mappings == null) { mappings = new HashMap<Integer, HistogramCommandFlags>(); } } } return mappings; }

	    private int intValue;

	    /**
	     * LOW_HIGH_BITS and MASTER share the value 0, so the later put replaces MASTER in the map.
	     */
	    HistogramCommandFlags(int value)

	    {
	        intValue = value;
	        getMappings().put(value, this);
	    }

	    public int getValue()
	    {
	        return intValue;
	    }

	    /**
	     * forValue(0) returns LOW_HIGH_BITS, not MASTER, because the later constant overwrites the
	     * map entry. Undefined values and combined bit masks return null.
	     */
	    public static HistogramCommandFlags forValue(int value)
	    {
	        return getMappings().get(value);
	    }
	    
}
