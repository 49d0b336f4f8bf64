/*
 * Lists the number of inks for multitone conversion with codes 0 to 3, from MONOTONE to QUADTONE;
 * getValue() yields the code and forValue() looks it up in a shared map, returning null outside
 * that range.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

public enum GrayScaleToMultitoneCommandToneType {
		
		MONOTONE(0),
		/**
		 * Uses two inks.
		 */
		DUOTONE(1),
		/**
		 * Uses three inks.
		 */
		TRITONE(2),
		/**
		 * Uses four inks.
		 */
		QUADTONE(3);
		
		private static HashMap<Integer, GrayScaleToMultitoneCommandToneType> mappings;
		 private static HashMap<Integer, GrayScaleToMultitoneCommandToneType> getMappings() { if (mappings == null) { synchronized (GrayScaleToMultitoneCommandToneType.class) { if (mappings == null) { mappings = new HashMap<Integer, GrayScaleToMultitoneCommandToneType>(); } } } return mappings; }

		    private int intValue;

		    GrayScaleToMultitoneCommandToneType(int value)

		    {
		        intValue = value;
		        // Each constant registers itself while being built, which is why getMappings()
		        // creates the map lazily rather than a field initializer.
		        getMappings().put(value, this);
		    }

		    public int getValue()
		    {
		        return intValue;
		    }

		    public static GrayScaleToMultitoneCommandToneType forValue(int value)
		    {
		        return getMappings().get(value);
		    }
	
}
