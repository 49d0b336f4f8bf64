/*
 * Lists how pixel values are distributed to inks, LINEAR as code 0 and USER_DEFINED as code 1;
 * getValue() gives the code and forValue() maps a code back, or to null when no constant has it.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

public enum GrayScaleToMultitoneCommandDistributionType {
		
		LINEAR(0),
		/**
		 * Distribute pixel values to inks in a user-defined way.
		 */
		USER_DEFINED(1);
		
		/**
		 * Declared without an initializer, so the map filled while the constants are built is not
		 * reset to null afterwards.
		 */
		private static HashMap<Integer, GrayScaleToMultitoneCommandDistributionType> mappings;
		 private static HashMap<Integer, GrayScaleToMultitoneCommandDistributionType> getMappings() { if (mappings == null) { synchronized (GrayScaleToMultitoneCommandDistributionType.class) { if (mappings == null) { mappings = new HashMap<Integer, GrayScaleToMultitoneCommandDistributionType>(); } } } return mappings; }

		    private int intValue;

		    GrayScaleToMultitoneCommandDistributionType(int value)

		    {
		        intValue = value;
		        getMappings().put(value, this);
		    }

		    public int getValue()
		    {
		        return intValue;
		    }

		    public static GrayScaleToMultitoneCommandDistributionType forValue(int value)
		    {
		        return getMappings().get(value);
		    }
	
}
