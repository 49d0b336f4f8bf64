package belvira.converters;

import java.util.HashMap;

/**
 * Numeric values match the flag values passed as int options to
 * RasterImageConverter.convertFromBitmap; forValue maps them back.
 */
public enum ConvertFromImageOptions {

    /**
     * Bitmap will be converted to a RasterImage without any additional operations.
     */
    NONE(0),
    
    /**
     * Create a RasterImage that links to the Bitmap pixels. This is the most efficient method of conversion, but requires that the Bitmap stays alive for the life of RasterImage.
     * Note that you will need to mark the RasterImage as dirty using setIsModified(true) if you have modified the image data in the Bitmap and want it to be reflected in the RasterImage
     */
    LINK_IMAGE(1),
    
    /**
     * Same as {@link #LINK_IMAGE} but the Bitmap will automatically be freed when the RasterImage is disposed.
     */
    AUTO_FREE_LINK_IMAGE(2); 
     
    /**
     * Filled from the constructors, because enum constructors run before static initializers and
     * may not read a static field set there; a static initializer would run too late.
     */
    private static HashMap<Integer, ConvertFromImageOptions> mappings;
    private static HashMap<Integer, ConvertFromImageOptions> getMappings() {
        if (mappings == null) {
            synchronized (ConvertFromImageOptions.class) {
                if (mappings == null) {
                    mappings = new java.util.HashMap<Integer, ConvertFromImageOptions>();
                }
            }
        }
        return mappings;
    }

    private int intValue;
    private ConvertFromImageOptions(int value) {
        intValue = value;
        getMappings().put(value, this);
    }
    
    /**
     * Returns null for any value that is not exactly one constant's value.
     */
    public static ConvertFromImageOptions forValue(int value) {
        return getMappings().get(value);
    }
    
    public int getValue() {
        return intValue;
    }
}
