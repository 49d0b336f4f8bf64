/*
 * Links each line direction to an integer code, registering each constant in a lookup map as it is
 * constructed.
 */
package belvira.imageprocessing.core;

public enum LineRemoveCommandType
{
	HORIZONTAL(1),
	VERTICAL(2);

	private int intValue;
	private static java.util.HashMap<Integer, LineRemoveCommandType> mappings;

	/**
	 * Built on first use, since enum constants are constructed before the class's other static
	 * fields are set.
	 */
	private static java.util.HashMap<Integer, LineRemoveCommandType> getMappings()
	{
		if (mappings == null)
		{
			synchronized (LineRemoveCommandType.class)
			{
				if (mappings == null)
				{
					mappings = new java.util.HashMap<Integer, LineRemoveCommandType>();
				}
			}
		}
		return mappings;
	}


	LineRemoveCommandType(int value)
	{
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue()
	{
		return intValue;
	}

	/**
	 * Codes other than 1 and 2 give null.
	 */
	public static LineRemoveCommandType forValue(int value)
	{
		return getMappings().get(value);
	}

}
