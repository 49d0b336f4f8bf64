/*
 * Maps OMR frame-detection modes to the integer codes exchanged with the native options, and to
 * display names. As each constant is built, it registers itself in a lazily created value map, so
 * forValue can look up a code; toString returns the display name.
 */
package belvira.ocr;

import java.util.HashMap;
import java.util.Map;

/**
 * Specifies the frame type of the markers on the form.
 *
 * @see OcrOmrOptions
 */
public enum OcrOmrFrameDetectionMethod
{
	/** Automatically detect form type. */
	AUTO(0, "Auto"),
	/** Forms without frame. */
	WITHOUT_FRAME(1, "WithoutFrame"),
	/** Form with frame. */
	WITH_FRAME(2, "WithFrame");


	private static HashMap<Integer,OcrOmrFrameDetectionMethod> mappings;
	private static HashMap<String,OcrOmrFrameDetectionMethod> namingMappings;
	private final int _value;
	private final String _name;

	private static HashMap<Integer,OcrOmrFrameDetectionMethod> getMappings() {
		if (mappings==null) {
			synchronized (OcrSettingValueType.class) {
				if (mappings==null)
					mappings=new HashMap<Integer, OcrOmrFrameDetectionMethod>();
			}
		}
		return mappings;
	}

	private static HashMap<String,OcrOmrFrameDetectionMethod> getNameMappings(){
		if (namingMappings== null) {
			synchronized (OcrOmrFrameDetectionMethod.class) {
				if (namingMappings==null)
					namingMappings=new HashMap<String, OcrOmrFrameDetectionMethod>();
			}
		}
		return namingMappings;
	}

	OcrOmrFrameDetectionMethod (int value, String name){
		_value = value;
		_name= name;
		getMappings().put(value, this);
	}

	public int getValue() {
		return _value;
	}

	public static OcrOmrFrameDetectionMethod forValue(int value)
	{
		return getMappings().get(value);
	}

	/**
	 * Tries the name map first, then scans the registered constants for a matching display name.
	 * "WithFrame" gives WITH_FRAME, while an unmatched string such as "Frame" falls back to AUTO
	 * instead of failing. A null argument makes compareTo throw, which surfaces as
	 * IllegalArgumentException.
	 */
	public static OcrOmrFrameDetectionMethod internalForValue(String value)
	{
		if(getNameMappings().containsKey(value))
			return getNameMappings().get(value);
		try{
			for(Map.Entry<Integer,OcrOmrFrameDetectionMethod> x: getMappings().entrySet())
			{
				if(x.getValue()._name.compareTo(value) == 0)
					return x.getValue();
			}
			return AUTO;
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
