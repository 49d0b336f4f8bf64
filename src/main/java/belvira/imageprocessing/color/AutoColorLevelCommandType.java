/*
 * Maps the AutoColorLevelCommand modes NONE, LEVEL, CONTRAST and INTENSITY to the codes 0 to 3 and
 * back.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

public enum AutoColorLevelCommandType {NONE (0), LEVEL( 1), CONTRAST (2), INTENSITY (3);
	
	private static HashMap<Integer, AutoColorLevelCommandType> mappings;
    private int intValue;
    
    /**
     * Created on first use since each constant's constructor calls it during enum initialization.
     */
    private static HashMap<Integer, AutoColorLevelCommandType> getMappings() { 
    	if (mappings == null) {
    		synchronized (AutoColorLevelCommandType.class) {
    			if (mappings == null) {
    				mappings = new HashMap<Integer, AutoColorLevelCommandType>();
    			}
    		}
    	}
    	return mappings; 
    }
    
    AutoColorLevelCommandType(int value) {
    	intValue = value;
    	getMappings().put(value, this);
    } 
    
    public int getValue() { 
    	return intValue; 
    }
    
    /**
     * A combined flag and type word such as 6 finds no entry and returns null.
     */
    public static AutoColorLevelCommandType forValue(int value) { 
    	return getMappings().get(value);
    }
}
