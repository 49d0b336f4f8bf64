package belvira.ocr;

import java.util.HashMap;

public enum OcrSpellCheckEngine {
	/* No spell check engine is used.  */
	NONE (0),
	/* A native spell check engine is used.  */
	NATIVE (1),	
	
	HUNSPELL (2);
	// Lookup from native value to constant
	private static HashMap<Integer, OcrSpellCheckEngine> mappings;
	private int intValue;
	private OcrSpellCheckEngine(int value){
		intValue = value;
		// Each constant registers itself as it is built. getMappings creates the map on first use,
		// because static initializers run only after the constants.
		getMappings().put(value, this);
	}
	// Returns a OcrSpellCheckEngine based on a int value
	// @param value 
	// a int to get OcrSpellCheckEngine
	// @return
	// OcrSpellCheckEngine represented by @a value
	public static OcrSpellCheckEngine forValue(int value){
		// Returns null for an int that matches no constant.
		return getMappings().get(value);
	}
	private static HashMap<Integer, OcrSpellCheckEngine> getMappings(){
		if( mappings == null){
			synchronized(OcrSpellCheckEngine.class){	
				if( mappings == null){
					mappings = new HashMap<Integer, OcrSpellCheckEngine>();
				}
			}
		}
		return mappings;
	}

	// Returns the int value of this enum
	// @return
	// The int value of this enum
	public int getValue(){
		return intValue;
	}
}
