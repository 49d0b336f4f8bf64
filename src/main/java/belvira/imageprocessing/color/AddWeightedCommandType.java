/*
 * Maps the four AddWeightedCommand modes to the codes 1 to 4 and back through a table filled by
 * the constructors.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

public enum AddWeightedCommandType {AVERAGE(1), ADD(2), AVERAGE_WEIGHTED(3), ADD_WEIGHTED(4);
	
	private static HashMap<Integer, AddWeightedCommandType> mappings;
    private int intValue;
    
    /**
     * Built lazily because the constants are constructed, and call this, before other static
     * fields are initialized.
     */
    private static HashMap<Integer, AddWeightedCommandType> getMappings() { 
    	if (mappings == null) {
    		synchronized (AddWeightedCommandType.class) {
    			if (mappings == null) {
    				mappings = new HashMap<Integer, AddWeightedCommandType>();
    			}
    		}
    	}
    	return mappings; 
    }
    
    AddWeightedCommandType(int value) {
    	intValue = value;
    	getMappings().put(value, this);
    } 
    
    public int getValue() { 
    	return intValue; 
    }
    
    /**
     * Returns null for codes outside 1 to 4.
     */
    public static AddWeightedCommandType forValue(int value) { 
    	return getMappings().get(value);
    }}
