package belvira.controls;

import java.util.HashMap;

/**
 * Specifies which options the ImageViewer should restore after displaying a new image in the current ImageViewer control.*
 *
 * ImageViewer provides convenient way to reset some of the ImageViewer-specific options after displaying a new RasterImage object in the ImageViewer control. By default, the ImageViewer will preserve the current scroll position and scale factor of the previous image.
 *
 */

public enum ImageViewerNewImageResetOptions {

    /**
     * The ImageViewer does not remember any of its previous state when displaying a new image.
     */
    NONE(0),

    /**
     * The ImageViewer will remember its previous scroll position when displaying a new image.
     */
    SCROLL_OFFSET(0x01),

    /**
     * The ImageViewer will remember its previous scale factor when displaying a new image.
     */
    SCALE_FACTOR(0x02),

    /**
     * The ImageViewer will remember its previous size mode when displaying a new image.
     */
    SIZE_MODE(0x04),

    /**
     * The ImageViewer will remember its previous reverse option when displaying a new image.
     */
    REVERSE(0x08),

    /**
     * The ImageViewer will remember its previous flip option when displaying a new image.
     */
    FLIP(0x10),

    /**
     * The ImageViewer will remember its previous angle when displaying a new image.
     */
    ROTATE_ANGLE(0x20),

    /**
     * The ImageViewer will remember its previous aspect ratio correction option when displaying a new image.
     */
    ASPECT_RATIO_CORRECTION(0x80),

    /**
     * The ImageViewer will remember its previous color filter information when displaying a new image.
     */
    COLOR_FILTER(0x100),

    /**
     * The ImageViewer will remember its previous state when displaying a new image.
     */
    ALL(0xFFF);

    /**
     * Built lazily because enum constants run their constructors before static field initializers.
     */
    static private HashMap<Integer, ImageViewerNewImageResetOptions> mappings;
    private int mIntValue;

    private ImageViewerNewImageResetOptions(int value) {
        mIntValue = value;
        getMappings().put(value, this);
    }

    /**
     * Works only for single named values; a combined mask such as 0x03 returns null.
     */
    static public ImageViewerNewImageResetOptions forValue(int value) {
        return getMappings().get(value);

    }

    static private HashMap<Integer, ImageViewerNewImageResetOptions> getMappings() {
        if (mappings == null) {
            synchronized (ImageViewerNewImageResetOptions.class) {
                if (mappings == null) {
                    mappings = new HashMap<Integer, ImageViewerNewImageResetOptions>();
                }
            }
        }
        return mappings;
    }

    public int getValue() {
        return mIntValue;
    }


}
