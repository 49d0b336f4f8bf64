package belvira.forms.commands;

import java.util.HashMap;
import java.util.Map;

/**
 * The different types of Machine Readable Travel Documents.
 */
enum MRTDType {
	/**
	 * No type.
	 */
	ERROR(0),
	/**
	 * Passport format.
	 */
	MRP(1), 
	/**
	 * Visa format A.
	 */
	MRV_A(2), 
	/**
	 * Visa format B.
	 */
	MRV_B(3), 
	/**
	 * TD-1 ID card format.
	 */
	TD_1(4), 
	/**
	 * TD-2 ID card format.
	 */
	TD_2(5), 
	/**
	 * French ID card format.
	 */
	FRANCE_ID_CARD(6);
	
	/**
	 * ERROR (0) stands for no recognised format.
	 */
	private int value;
	private static Map<Integer, MRTDType> valueLookup;
	
	/**
	 * Lazily created because the constants register themselves before static initializers would
	 * run; this field must keep no initializer.
	 */
	private static Map<Integer, MRTDType> getValueMap() {
		if(valueLookup == null) {
			synchronized(MRTDType.class) {
				if (valueLookup == null) {
					valueLookup = new HashMap<Integer, MRTDType>();
				}
			}
		}
		return valueLookup;
	}
	
	public int getValue() {
		return value;
	}
	
	MRTDType(int type) {
		this.value = type;
		getValueMap().put(type, this);
	}
	
	public static MRTDType forValue(int type) {
		// Returns null for an unknown value.
		return getValueMap().get(type);
	}
}
