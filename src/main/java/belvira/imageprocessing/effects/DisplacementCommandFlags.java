/*
 * Displacement options: COLOR, REPEAT, NO_CHANGE and WRAP_AROUND are alternatives 0 to 3, and TILE
 * (0) or STRETCH_TO_FIT (0x10) is ORed on top, e.g. WRAP_AROUND | STRETCH_TO_FIT = 0x13.
 */
package belvira.imageprocessing.effects;

/**
 * The enumeration indicating various options for the map displacement.
 * 
 *
 */
public enum DisplacementCommandFlags {
	COLOR(0),
	REPEAT(1),
	NO_CHANGE(2),
	WRAP_AROUND(3),
	TILE(0),
	STRETCH_TO_FIT(0x10);
	
	private int intValue;
	private static java.util.HashMap<Integer, DisplacementCommandFlags> mappings;
	private static java.util.HashMap<Integer, DisplacementCommandFlags> getMappings() 
	{
		if (mappings == null) 
		{
			synchronized (DisplacementCommandFlags.class) 
			{
				if (mappings == null) 
				{
					mappings = new java.util.HashMap<Integer, DisplacementCommandFlags>();
				}
			}
		}
		return mappings;
	}

	private DisplacementCommandFlags(int value) 
	{
		intValue = value;
		// COLOR and TILE both put 0, and TILE comes later, so forValue(0) returns TILE.
		DisplacementCommandFlags.getMappings().put(value, this);
	}

	public int getValue() 
	{
		return intValue;
	}

	public static DisplacementCommandFlags forValue(int value) 
	{
		return getMappings().get(value);
	}
}
