package belvira.ocr;

import java.util.HashMap;

public enum OcrSettingValueType {

	BEGIN_CATEGORY(0),
    END_CATEGORY(1),
    INTEGER(2),
    ENUM(3),
    DOUBLE(4),
    BOOLEAN(5),
    STRING(6);

	// Lookup from native value to constant
	private static HashMap<Integer, OcrSettingValueType> mappings;
	private int intValue;
	private OcrSettingValueType(int value){
		intValue = value;
		// Each constant adds itself to the lookup during construction. The map is created lazily
		// here because enum constants are built before static field initializers run. An
		// initializer on mappings would run after this and replace the filled map.
		getMappings().put(value, this);
	}
	// Returns a OcrSettingValueType based on a int value
    // @param value 
	//     a int to get OcrSettingValueType
    // @return
	//     OcrSettingValueType represented by @a value
	public static OcrSettingValueType forValue(int value){
		// Returns null for an int that matches no constant.
		return getMappings().get(value);
	}

	// Returns the int value of this enum
	// @return
	//     The int value of this enum
	public int getValue() {
		return intValue;
	}
	private static HashMap<Integer, OcrSettingValueType> getMappings(){
		if( mappings == null){
			synchronized(OcrSettingValueType.class){	
				if( mappings == null){
					mappings = new HashMap<Integer, OcrSettingValueType>();
				}
			}
		}
		return mappings;
	}
}
