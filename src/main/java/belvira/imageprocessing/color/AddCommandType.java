/*
 * Maps the AVERAGE and ADD modes used by AddCommand to the codes 1 and 2 and back.
 */
package belvira.imageprocessing.color;

import java.util.HashMap;

public enum AddCommandType {AVERAGE(1), ADD(2);
	
	private static HashMap<Integer, AddCommandType> mappings;
    private int intValue;
    
    /**
     * Made on first use because the constants' constructors call this before static field
     * initializers would run.
     */
    private static HashMap<Integer, AddCommandType> getMappings() { 
    	if (mappings == null) {
    		synchronized (AddCommandType.class) {
    			if (mappings == null) {
    				mappings = new HashMap<Integer, AddCommandType>();
    			}
    		}
    	}
    	return mappings; 
    }
    
    AddCommandType(int value) {
    	intValue = value;
    	getMappings().put(value, this);
    } 
    
    public int getValue() { 
    	return intValue; 
    }
    
    /**
     * Yields null for any code other than 1 or 2.
     */
    public static AddCommandType forValue(int value) { 
    	return getMappings().get(value);
    }}
