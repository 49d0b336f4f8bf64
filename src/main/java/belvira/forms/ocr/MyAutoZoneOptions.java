package belvira.forms.ocr;

import java.util.HashMap;

/**
 * Bit flags for automatic zoning. The values can be ORed together, but forValue only finds single
 * flags.
 */
enum MyAutoZoneOptions
{
	NONE(0),                             // no option selected
	DETECT_TEXT(0x0001),                 // detect text zones
	DETECT_GRAPHICS(0x0002),             // detect graphic zones
	DETECT_TABLE(0x0004),                // detect table zones
	ALLOW_OVERLAP(0x0008),               // zones are allowed to overlap
	DETECT_ACCURATE_ZONES(0x0010),       // support for the accurate zones feature
	RECOGNIZE_ONE_CELL_TABLE(0x0020),    // recognize one-celled tables
	TABLE_CELLS_AS_ZONES(0x0040),        // detect the cells in table zones as separate zones
	USE_ADVNACED_TABLE_DETECTION(0x0080),// use advanced table detection algorithm
	USE_TEXT_EXTRACTOR(0x0100),          // use text extractor when performing table detection
	DETECT_CHECKBOX(0x200);               // detect checkbox regions.

	private int mIntValue;
	/**
	 * The lookup is filled from the constructor. Enum constants are built before static
	 * initializers run, so it is created lazily.
	 */
	private static HashMap mappings;
	
	MyAutoZoneOptions(int value) {
		mIntValue = value;
		getMappings().put(value, this);
	}
	
	/**
	 * Returns null for combined flags or unknown values.
	 */
	public static MyAutoZoneOptions forValue(int value) {
		return (MyAutoZoneOptions)getMappings().get(value);
	}
	
	private static HashMap getMappings() {
		if (mappings == null) {
			synchronized (MyAutoZoneOptions.class) {
				if (mappings == null) { 
					mappings = new HashMap();
				}
			}
		}
		
		return mappings;
	}

	public int getValue() {
		return mIntValue;
	}
}
