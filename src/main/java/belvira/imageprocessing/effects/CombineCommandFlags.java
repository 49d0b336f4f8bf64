package belvira.imageprocessing.effects;

/**
 * 
 * <p>The enumeration specifying the combination options to be used when combining two images.</p>
 * 
 *
 */
public enum CombineCommandFlags {
	
	// These options specify how the two image sources are treated
	SOURCE_NOP(0),
	/**
	 * Each group uses its own hex digit: source 0x0–0x3, destination 0x10–0x30, operation
	 * 0x000–0xC00, result 0x1000–0x3000, with the channel groups above those. Take one value per
	 * group and OR them, e.g. OPERATION_ADD | RESULT_NOT = 0x1300.
	 */
	SOURCE_NOT(1),
	SOURCE0(2),
	SOURCE1(3),
	
	// These options specify how the destination image is treated
	DESTINATION_NOP(0x00000),
	DESTINATION_NOT(0x00010),
	DESTINATION0(0x00020),
	DESTINATION1(0x00030),

	// These options specify the operation applied to the two images
	OPERATION_AND(0x00000),
	OPERATION_OR(0x00100),
	OPERATION_XOR(0x00200),
	OPERATION_ADD(0x00300),
	OPERATION_SUBTRACT_SOURCE(0x00400),
	OPERATION_SUBTRACT_DESTINATION( 0x00500),
	OPERATION_MULTIPLY(0x00600),
	OPERATION_DIVIDE_SOURCE( 0x00700),
	OPERATION_DIVIDE_DESTINATION( 0x00800),
	OPERATION_AVERAGE( 0x00900),
	OPERATION_MINIMUM( 0x00A00),
	OPERATION_MAXIMUM( 0x00B00),

	// These options specify how the output image is treated
	RESULT_NOP(0x00000),
	RESULT_NOT(0x01000),
	RESULT0(0x02000),
	RESULT1(0x03000),

	// These options specify how the source color components are treated
	SOURCE_COPY(0x00120),    // Overwrite destination
	SOURCE_MASTER(0x00000),
	SOURCE_RED(0x10000),
	SOURCE_GREEN(0x20000),
	SOURCE_BLUE(0x30000),

	// These options specify how the destination color components are treated
	DESTINATION_MASTER(0x000000),
	DESTINATION_RED(0x100000),
	DESTINATION_GREEN(0x200000),
	DESTINATION_BLUE(0x300000),

	// These options specify how the result color components are treated
	RESULT_MASTER(0x0000000),
	RESULT_RED(0x1000000),
	RESULT_GREEN(0x2000000),
	RESULT_BLUE(0x3000000),

	// Absolute difference
	ABSOLUTE_DIFFERENCE(DefineConstants.CB_OP_ABSDIF),

	// Custom combine
	RAW_COMBINE(DefineConstants.CB_RAWCOMBINE);
	
	private int intValue;
	/**
	 * The map is created lazily in getMappings. Enum constants are built before other static
	 * fields are initialized, so a plain initializer would still be null when the constructors
	 * run.
	 */
	private static java.util.HashMap<Integer, CombineCommandFlags> mappings;
	private static java.util.HashMap<Integer, CombineCommandFlags> getMappings() 
	{
		if (mappings == null) 
		{
			synchronized (CombineCommandFlags.class) 
			{
				if (mappings == null) 
				{
					mappings = new java.util.HashMap<Integer, CombineCommandFlags>();
				}
			}
		}
		return mappings;
	}

	private CombineCommandFlags(int value) 
	{
		intValue = value;
		// Several constants share 0, and later puts overwrite earlier ones, so forValue(0) returns
		// RESULT_MASTER.
		CombineCommandFlags.getMappings().put(value, this);
	}

	public int getValue() 
	{
		return intValue;
	}

	public static CombineCommandFlags forValue(int value) 
	{
		// A combined bitmask has no entry in the map, so forValue returns null for it.
		return getMappings().get(value);
	}
}
