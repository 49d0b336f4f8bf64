/*
 * Two curve point styles, CURVE as 0 and LINEAR as 1; each constant registers itself in a lazily
 * built map so forValue turns the int back into the constant.
 */
package belvira.imageprocessing.effects;

public enum CurvePointsType {
	CURVE(0),
	LINEAR(1);
	
	private int intValue;
	private static java.util.HashMap<Integer, CurvePointsType> mappings;
	private static java.util.HashMap<Integer, CurvePointsType> getMappings() 
	{
		if (mappings == null) 
		{
			synchronized (CurvePointsType.class) 
			{
				if (mappings == null) 
				{
					mappings = new java.util.HashMap<Integer, CurvePointsType>();
				}
			}
		}
		return mappings;
	}

	private CurvePointsType(int value) 
	{
		intValue = value;
		CurvePointsType.getMappings().put(value, this);
	}

	public int getValue() 
	{
		return intValue;
	}

	public static CurvePointsType forValue(int value) 
	{
		// Values other than 0 and 1 give null.
		return getMappings().get(value);
	}
}
