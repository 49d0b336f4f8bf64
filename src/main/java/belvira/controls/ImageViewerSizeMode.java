package belvira.controls;

import java.util.HashMap;

/**
 * Specifies how the image is laid out in the ImageViewer.
 */
public enum ImageViewerSizeMode {
	/** No special size mode. Same as none*/
	NONE(0),
	/**The image keeps its actual size.*/
	ACTUAL_SIZE(1),
	/** Fit the image but make sure the image doesn't exceeds its actual size.*/
	FIT(2),
	/** Fit the image to the control.*/
	FIT_ALWAYS(3),
	/** Fit the image to the control width. */
	FIT_WIDTH(4),
	/** Fit the image to the control height. */
	FIT_HEIGHT(5),
	/** Fit the image to the control without regarding aspects*/
	STRETCH(6);


	private int mIntValue;
	/**
	 * Filled lazily from the constructor because enum constants are built before other static
	 * fields are initialized.
	 */
	private static HashMap<Integer, ImageViewerSizeMode> mappings;

	private static HashMap<Integer, ImageViewerSizeMode> getMappings() {
		if (mappings == null) {
			synchronized (ImageViewerSizeMode.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, ImageViewerSizeMode>();
				}
			}
		}
		return mappings;
	}

	private ImageViewerSizeMode(int value) {
		mIntValue = value;
		ImageViewerSizeMode.getMappings().put(value, this);
	}

	/**
	 * Returns null for any value outside 0 to 6.
	 */
	public static ImageViewerSizeMode forValue(int value) {
		return getMappings().get(value);
	}

	public int getValue() {
		return mIntValue;
	}

}
