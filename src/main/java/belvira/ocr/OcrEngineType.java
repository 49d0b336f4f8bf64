/*
 * Engine types with integer values; LEAD is 0, forValue(0) returns it and other values give null.
 */
package belvira.ocr;

public enum OcrEngineType {


	LEAD(0),
;
	private int intValue;
	
	/**
	 * Registration goes through getMappings because the static map field is still null while enum
	 * constants are being built.
	 */
	OcrEngineType(int value) {
		intValue = value;
		OcrEngineType.getMappings().put(value, this);
	}
	
	public int getValue() 
	{
		return intValue;
	}
	
	private static java.util.HashMap<Integer, OcrEngineType> mappings;
	
	private static java.util.HashMap<Integer, OcrEngineType> getMappings() {
		if (mappings == null) {
			synchronized (OcrEngineType .class) {
				if (mappings == null) {
					mappings = new java.util.HashMap<Integer, OcrEngineType>();
				}
			}
		}
		return mappings;
	}
	
	public static OcrEngineType forValue(int value) {
		return getMappings().get(value);
	}
}
