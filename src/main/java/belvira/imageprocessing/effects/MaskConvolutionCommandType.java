package belvira.imageprocessing.effects;

import java.util.HashMap;

/**
 * Specifies a type of convolution mask.
 * <p>
 *     Applies to:{@link MaskConvolutionCommand}.type
 * </p>
 * Wrapper class for enum:
 * <p>
 *     typedef enum MASK_CONVOLUTION_TYPE
 *     {
 *         MASKCONVOLUTION_EMBOSS          = 0,     //Original emboss filter
 *         MASKCONVOLUTION_EDGE_DETECTION  = 1,
 *         MASKCONVOLUTION_EMBOSS_SPLOTCH  = 2,
 *         MASKCONVOLUTION_SPLOTCH         = 3,
 *     }
 *     MASK_CONVOLUTION_TYPE;
 * </p>
 */
public enum MaskConvolutionCommandType {
    /**
     * Original emboss filter.
     */
    EMBOSS (0),
    /**
     * Edge detection.
     */
    EDGE_DETECTION (1),
    /**
     * Emboss splotch.
     */
    EMBOSS_SPLOTCH (2),
    /**
     * Splotch.
     */
    SPLOTCH (3);

    /**
     * Filled by the constructors through getMappings, because enum constructors cannot read a
     * static field directly.
     */
    private static HashMap<Integer, MaskConvolutionCommandType> mappings;
    private int intValue;

    /**
     * Gets hashmap of ints and enums.
     * <br>
     * @return hashmap
     */
    private static HashMap<Integer, MaskConvolutionCommandType> getMappings() {
        if (mappings == null)
        {
            synchronized (MaskConvolutionCommandType.class)
            {
                if (mappings == null)
                {
                    // Created on first use, during construction of EMBOSS.
                    mappings = new HashMap<Integer, MaskConvolutionCommandType>();
                }
            }
        }
        return mappings;
    }

    /**
     * Creates an object of the MaskConvolutionCommandType enum.
     *
     * @param value int
     */
    MaskConvolutionCommandType(int value) {
        intValue = value;
        getMappings().put(value, this);
    }

    /**
     * Gets int value.
     * <br></br>
     * @return int
     */
    public int getValue() {
        return intValue;
    }

    /**
     * Gets enum based on the value passed.
     *
     * @param value int
     * <br></br>
     * @return MaskConvolutionCommandType {@link MaskConvolutionCommandType}
     */
    public static MaskConvolutionCommandType forValue(int value) {
        // Only 0 to 3 map to a constant; any other value returns null.
        return getMappings().get(value);
    }
}
