/*
 * Maps the two adaptive contrast modes to the integer codes 1 and 2 and back, through a lookup
 * table that each constant fills as it is constructed.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

public enum AdaptiveContrastCommandType {EXPONENTIAL(1), LINEAR(2);
	
	private static HashMap<Integer, AdaptiveContrastCommandType> mappings;
    private int intValue;
    
    /**
     * The table is made on first use because the constants' constructors call this before any
     * static field initializer in the enum would run.
     */
    private static HashMap<Integer, AdaptiveContrastCommandType> getMappings() { 
    	if (mappings == null) {
    		synchronized (AdaptiveContrastCommandType.class) {
    			if (mappings == null) {
    				mappings = new HashMap<Integer, AdaptiveContrastCommandType>();
    			}
    		}
    	}
    	return mappings; 
    }
    
    AdaptiveContrastCommandType(int value) {
    	intValue = value;
    	getMappings().put(value, this);
    } 
    
    public int getValue() { 
    	return intValue; 
    }
    
    public static AdaptiveContrastCommandType forValue(int value) { 
    	// Returns null for a code with no constant, such as 0 or 3.
    	return getMappings().get(value);
    }}
