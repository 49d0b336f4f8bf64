package belvira.imageprocessing.effects;

/**
 * 
 * <p>The enumeration indicating the odd or even field and deinterlace method to be used when a deinterlace operation is performed.</p>
 * 
 *
 */
public enum DeinterlaceCommandFlags 
{
	NONE(0),
	/**
	 * ODD and EVEN use the 0x10 digit and NORMAL and SMOOTH the low digit. Take one of each and OR
	 * them, e.g. ODD | NORMAL = 0x11.
	 */
	ODD(0x0010),
	EVEN(0x0020),
	SMOOTH(0x0002),
	NORMAL(0x0001);

	private int intValue;
	private static java.util.HashMap<Integer, DeinterlaceCommandFlags> mappings;
	private static java.util.HashMap<Integer, DeinterlaceCommandFlags> getMappings() 
	{
		if (mappings == null) 
		{
			synchronized (DeinterlaceCommandFlags.class) 
			{
				if (mappings == null) 
				{
					mappings = new java.util.HashMap<Integer, DeinterlaceCommandFlags>();
				}
			}
		}
		return mappings;
	}

	private DeinterlaceCommandFlags(int value) 
	{
		intValue = value;
		// Each value is unique, so forValue finds every single constant. A combined mask returns
		// null.
		DeinterlaceCommandFlags.getMappings().put(value, this);
	}

	public int getValue() 
	{
		return intValue;
	}

	public static DeinterlaceCommandFlags forValue(int value) 
	{
		return getMappings().get(value);
	}
}
