/*
 * Maps the flag values NONE (0x0000) and NO_PROCESS (0x0004) that AutoColorLevelCommand ORs with
 * its type code.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

public enum AutoColorLevelCommandFlags {NONE (0x0000), NO_PROCESS (0x0004);
	
	private static HashMap<Integer, AutoColorLevelCommandFlags> mappings;
    private int intValue;
    
    /**
     * Lazily made because the constructors need the table before static initializers would run.
     */
    private static HashMap<Integer, AutoColorLevelCommandFlags> getMappings() { 
    	if (mappings == null) {
    		synchronized (AutoColorLevelCommandFlags.class) {
    			if (mappings == null) {
    				mappings = new HashMap<Integer, AutoColorLevelCommandFlags>();
    			}
    		}
    	}
    	return mappings; 
    }
    
    AutoColorLevelCommandFlags(int value) {
    	intValue = value;
    	getMappings().put(value, this);
    } 
    
    public int getValue() { 
    	return intValue; 
    }
    
    /**
     * Returns null for any other value, including a flag already combined with a type code.
     */
    public static AutoColorLevelCommandFlags forValue(int value) { 
    	return getMappings().get(value);
    }
}
