/*
 * Option values for the table header detection command, each a single bit from 256 to 4096, so
 * they can be OR-ed together; forValue returns null for a combined value such as 768.
 */
package belvira.imageprocessing.core.internal;

public enum TableHeaderDetectionCommandFlags {
    DEBUG_DRAW_HLINES(256),
    DEBUG_DRAW_WORD_BOUNDS(512),
    DEBUG_DRAW_BEST_HEADER(1024),
    DEBUG_DRAW_TEXT_SEQUENCES(2048),
    DEBUG_DRAW_LINE_STEPS(4096);
    
	private int intValue;
	private static java.util.HashMap<Integer, TableHeaderDetectionCommandFlags> mappings;
	/**
	 * The map is lazy because enum constants are constructed before other static field
	 * initializers run, so a plain initialized map would still be null here.
	 */
	private static java.util.HashMap<Integer, TableHeaderDetectionCommandFlags> getMappings()
	{
		if (mappings == null)
		{
			synchronized (TableHeaderDetectionCommandFlags.class)
			{
				if (mappings == null)
				{
					mappings = new java.util.HashMap<Integer, TableHeaderDetectionCommandFlags>();
				}
			}
		}
		return mappings;
	}

	private TableHeaderDetectionCommandFlags(int value)
	{
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue()
	{
		return intValue;
	}

	public static TableHeaderDetectionCommandFlags forValue(int value)
	{
		return getMappings().get(value);
	}

}
