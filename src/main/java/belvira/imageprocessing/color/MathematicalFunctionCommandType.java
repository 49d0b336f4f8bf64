package belvira.imageprocessing.color;

import java.util.HashMap;

/**
 * Mathematic function to apply to the image. {@link MathematicalFunctionCommandType#SQUARE} calculates the pixel's square. {@link MathematicalFunctionCommandType#LOGARITHM} calculates the pixel's logarithm. {@link MathematicalFunctionCommandType#SQUARE_ROOT} calculates the pixel's square root. {@link MathematicalFunctionCommandType#SINE} calculates the pixel's sine. {@link MathematicalFunctionCommandType#COSINE} calculates the pixel's cosine.
 */
public enum MathematicalFunctionCommandType {

    /// A value specifying to use square as the function.
    SQUARE(0),

    /// A value specifying to use logarithm as the function.
    LOGARITHM(1),

    /// A value specifying to use square root as the function.
    SQUARE_ROOT(2),

    /// A value specifying to use sine as the function.
    SINE(3),

    /// A value specifying to use cosine as the function.
    COSINE(4);

    /**
     * Filled from the enum constructors, so the first constant to be built creates the map.
     */
    private static HashMap<Integer, MathematicalFunctionCommandType> mappings;

    private static HashMap<Integer, MathematicalFunctionCommandType> getMappings() {
        // Enum constants are built before static initialisers run, so the map is created lazily
        // here instead of in a field initialiser.
        if (mappings == null) {
            synchronized (MathematicalFunctionCommandType.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, MathematicalFunctionCommandType>();
                }
            }
        }
        return mappings;
    }

    private int intValue;

    private MathematicalFunctionCommandType(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    public int getValue() {
        return intValue;
    }

    /**
     * Returns null for any value outside 0 to 4.
     */
    public static MathematicalFunctionCommandType forValue(int value) {
        return getMappings().get(value);
    }
}
