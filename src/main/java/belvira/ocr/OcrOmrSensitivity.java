/*
 * Maps OMR sensitivity levels to their native integer codes and display names; during construction
 * each constant registers itself in both lazily created maps.
 */
package belvira.ocr;

import java.util.HashMap;

/**
 * Specifies the form sensitivity (factor) to use during zone recognition.
 *
 * @see OcrOmrOptions
 */
public enum OcrOmrSensitivity
{
	/** Highest. */
	HIGHEST(0, "Highest"),
	/** High. */
	HIGH(1, "High"),
	/** Low. */
	LOW(2,"Low"),
	/** Lowest. */
	LOWEST(3, "Lowest");

	private static HashMap<Integer,OcrOmrSensitivity> mappings;
	private static HashMap<String,OcrOmrSensitivity> namingMappings;
	private final int _value;
	private final String _name;

	private static HashMap<Integer,OcrOmrSensitivity> getMappings() {
		if (mappings==null) {
			synchronized (OcrSettingValueType.class) {
				if (mappings==null)
					mappings=new HashMap<Integer, OcrOmrSensitivity>();
			}
		}
		return mappings;
	}

	private static HashMap<String,OcrOmrSensitivity> getNameMappings(){
		if (namingMappings== null) {
			synchronized (OcrOmrSensitivity.class) {
				if (namingMappings==null)
					namingMappings=new HashMap<String, OcrOmrSensitivity>();
			}
		}
		return namingMappings;
	}

	OcrOmrSensitivity (int value,String name){
		_value = value;
		_name= name;
		getMappings().put(value, this);
		getNameMappings().put(name, this);
	}

	public int getValue() {
		return _value;
	}

	/**
	 * Returns null for a code with no constant.
	 */
	public static OcrOmrSensitivity forValue(int value)
	{
		return getMappings().get(value);
	}

	/**
	 * Looks up a display name first, otherwise parses the text as a code. "Low" and "2" both give
	 * LOW, an unknown code such as "9" gives null, and non-numeric or null text becomes
	 * IllegalArgumentException.
	 */
	public static OcrOmrSensitivity internalForValue(String value)
	{
		if(getNameMappings().containsKey(value))
			return getNameMappings().get(value);
		try{
			return forValue(Integer.parseInt(value));
		}
		catch(Throwable ex)
		{
			throw new IllegalArgumentException("value");
		}
	}

	public String toString(){

		return _name;

	}
}
