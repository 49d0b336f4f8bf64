package belvira.converters;

import java.util.HashMap;

/**
 * Values are distinct powers of two so they can be OR-ed into one options int; forValue only
 * resolves single flags, not combinations.
 */
public enum ConvertToImageOptions {

	/** The resulting Bitmap does not have an alpha channel, and transparent or semitransparent pixels will be composited with a white background*/
	NONE(0),

	/**The resulting Bitmap will have an alpha channel and keep the transparency information. The additional calculations will need time.*/
	KEEP_ALPHA_VALUES(1),

	/**The final image will keep the View Perspective via annotations.*/
	KEEP_VIEW_PERSPECTIVE(2),

	/** When the image is 8 or 16-bits-per-pixel and has a palette, only the most significant byte will be looked at in determining the equivalent 24-bit color. This parameter
	 *	 is in relation to the keepAlphaValues and just affects the way the palette is read and how the transparency is determined. */
	IGNORE_LOW_HIGH_BITS_ON_GRAY_IMAGES(4),

	/**The resulting Bitmap will be LINKED with the RasterImage, meaning it will not allocate any additional memory. Making lots of changes directly on
	  * the resulting image can be expensive though. */
	LINK_IMAGE(8);
	
	/**
	 * Populated from the constructors, since enum constants are created before any static
	 * initializer of this class runs.
	 */
	private static HashMap<Integer, ConvertToImageOptions> mappings;
    private static HashMap<Integer, ConvertToImageOptions> getMappings() {
        if (mappings == null) {
            synchronized (ConvertToImageOptions.class) {
                if (mappings == null) {
                    mappings = new java.util.HashMap<Integer, ConvertToImageOptions>();
                }
            }
        }
        return mappings;
    }

    private int intValue;
    private ConvertToImageOptions(int value) {
        intValue = value;
        getMappings().put(value, this);
    }
    
    /**
     * Returns null for combined flags or unknown values.
     */
    public static ConvertToImageOptions forValue(int value) {
        return getMappings().get(value);
    }
    
    public int getValue() {
        return intValue;
    }
}
