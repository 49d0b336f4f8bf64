package belvira.imageprocessing.color;

import java.util.HashMap;

public enum GammaCorrectExtendedCommandType {

	/**
	 * Uses the YUV colour space to perform the gamma correction.
	 */
	YUV_SPACE(2),
	/**
	 * Uses the RGB colour space to perform the gamma correction.
	 */
	RGB_SPACE(1);
	
	private static HashMap<Integer, GammaCorrectExtendedCommandType> mappings;
	 private static HashMap<Integer, GammaCorrectExtendedCommandType> getMappings() { if (mappings == null) { synchronized (GammaCorrectExtendedCommandType.class) { if (mappings == null) { mappings = new HashMap<Integer, GammaCorrectExtendedCommandType>(); } } } return mappings; }

	    private int intValue;

	    /**
	     * Each constant registers itself in the shared lookup map while the enum is being
	     * initialised. That is why getMappings creates the map lazily instead of relying on a
	     * static initialiser.
	     */
	    GammaCorrectExtendedCommandType(int value)

	    {
	        intValue = value;
	        getMappings().put(value, this);
	    }

	    public int getValue()
	    {
	        return intValue;
	    }

	    /**
	     * Returns null for any integer other than 1 or 2.
	     */
	    public static GammaCorrectExtendedCommandType forValue(int value)
	    {
	        return getMappings().get(value);
	    }
	
}
