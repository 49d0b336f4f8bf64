/*
 * Pairs each binarization mode with a fixed integer. Each constant's constructor registers it in a
 * lazily created static map, and forValue looks numbers up there, giving null for any unlisted
 * value such as 3.
 */
package belvira.forms.ocr;

enum BinarizationMethod {
	DEFAULT(0),
	DYNAMIC(1),
	USER(2);
	private int intValue;
	private static java.util.HashMap mappings;
	private static java.util.HashMap getMappings()
	{
		if (mappings == null)
		{
			synchronized (BinarizationMethod.class)
			{
				if (mappings == null)
				{
					mappings = new java.util.HashMap();
				}
			}
		}
		return mappings;
	}


	private BinarizationMethod(int value)
	{
		intValue = value;
		getMappings().put(value, this);
	}

	public int getValue()
	{
		return intValue;
	}

	public static BinarizationMethod forValue(int value)
	{
		return (BinarizationMethod)getMappings().get(value);
	}
}
