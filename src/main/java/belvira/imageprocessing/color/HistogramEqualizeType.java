package belvira.imageprocessing.color;

import java.util.HashMap;

public enum HistogramEqualizeType {
	/**
	 * No equalisation applied.
	 */
	NONE(0),
	/**
	 * Applies equalisation in the RGB colour space.
	 */
	RGB(1),
	/**
	 * Applies equalisation in the YUV colour space.
	 */
	YUV(2),
	/**
	 * Applies equalisation in the Grayscale colour space.
	 */
	GRAY(4);
	
	private static HashMap<Integer, HistogramEqualizeType> mappings;
	 private static HashMap<Integer, HistogramEqualizeType> getMappings() { if (mappings == null) { synchronized (HistogramEqualizeType.class) { if (mappings == null) { mappings = new HashMap<Integer, HistogramEqualizeType>(); } } } return mappings; }

	    private int intValue;

	    /**
	     * Each constant registers its value in the lookup map during enum initialisation.
	     */
	    HistogramEqualizeType(int value)

	    {
	        intValue = value;
	        getMappings().put(value, this);
	    }

	    public int getValue()
	    {
	        return intValue;
	    }

	    /**
	     * Returns null for 3 or any value that is not 0, 1, 2 or 4.
	     */
	    public static HistogramEqualizeType forValue(int value)
	    {
	        return getMappings().get(value);
	    }

}
