/*
 * Lists the bit groups of the flag word for ApplyMathematicalLogicCommand: a channel in the lowest
 * hex digit, a value step in the next, an operation in the third and a result step in the fourth.
 * One value from each group is OR-ed together.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

/**
 * Example: GREEN | VALUE_NOT | OPERATION_ADD | RESULT_DO_NOTHING gives 0x0002 | 0x0010 | 0x0300 |
 * 0x0000 = 0x0312.
 */
public enum ApplyMathematicalLogicCommandFlags {MASTER(0x00000), RED (0x00001), GREEN (0x00002), BLUE (0x00003),
	VALUE_DO_NOTHING (0x0000), VALUE_NOT (0x0010), VALUE_ZERO (0x0020), VALUE_ONE (0x0030),
	OPERATION_AND (0x0000), OPERATION_OR (0x0100), OPERATION_XOR (0x0200), OPERATION_ADD (0x0300),
	OPERATION_SUBTRACT_FACTOR (0x0400), OPERATION_SUBTRACT_VALUE (0x0500), OPERATION_ABSOLUTE_DIFFERENCE (0x0600),
	OPERATION_MULTIPLY (0x0700), OPERATION_DIVISION_BY_FACTOR (0x0800), OPERATION_DIVISION_BY_VALUE (0x0900),
	OPERATION_AVERAGE (0x0A00), OPERATION_MINIMUM (0x0B00), OPERATION_MAXIMUM (0x0C00),
	RESULT_DO_NOTHING (0x0000), RESULT_NOT (0x1000), RESULT_ZERO (0x2000), RESULT_ONE (0x3000);
	
	private static HashMap<Integer, ApplyMathematicalLogicCommandFlags> mappings;
    private int intValue;
    
    /**
     * Created on first use since the constructors run before the static fields are set.
     */
    private static HashMap<Integer, ApplyMathematicalLogicCommandFlags> getMappings() { 
    	if (mappings == null) {
    		synchronized (ApplyMathematicalLogicCommandFlags.class) {
    			if (mappings == null) {
    				mappings = new HashMap<Integer, ApplyMathematicalLogicCommandFlags>();
    			}
    		}
    	}
    	return mappings; 
    }
    
    ApplyMathematicalLogicCommandFlags(int value) {
    	intValue = value;
    	// Several constants share 0x0000, so each later put replaces the earlier one, and
    	// forValue(0) returns RESULT_DO_NOTHING, the last of them declared.
    	getMappings().put(value, this);
    } 
    
    public int getValue() { 
    	return intValue; 
    }
    
    public static ApplyMathematicalLogicCommandFlags forValue(int value) { 
    	return getMappings().get(value);
    }
}
