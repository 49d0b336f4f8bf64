/*
 * Shape of an OMR field, each constant tied to an int code that forValue maps back to the constant
 * through a shared lookup table.
 */
package belvira.imageprocessing.core;

public enum OMRFieldType
{
	BOX_OMR(0),
	CIRCLE_OMR(1);

	private int intValue;
	private static java.util.HashMap<Integer, OMRFieldType> mappings;

	private static java.util.HashMap<Integer, OMRFieldType> getMappings()
	{
		// Created lazily because enum constants are built before other static initializers run, so
		// an inline-initialized map would still be null inside the constructor.
		if (mappings == null)
		{
			synchronized (OMRFieldType.class)
			{
				if (mappings == null)
				{
					mappings = new java.util.HashMap<Integer, OMRFieldType>();
				}
			}
		}
		return mappings;
	}

	private OMRFieldType(int value)
	{
		intValue = value;
		OMRFieldType.getMappings().put(value, this);
	}

	public int getValue()
	{
		return intValue;
	}

	public static OMRFieldType forValue(int value)
	{
		// Returns null for any code without a constant, such as 2.
		return getMappings().get(value);
	}
}
