package belvira.controls;

import java.util.HashMap;

/**
 * Specifies options for the scroll bars of the ImageViewer.
 */
public enum ImageViewerScrollMode {
	/** Automatically hides scroll bars and disables scrolling when the image is smaller than the ImageViewer. Scroll bars are shown when the image is larger than the ImageViewer. */
	AUTO(0),
	/** Automatically hide scroll bars and disable scrolling even if the image is larger than the ImageViewer.*/
	HIDDEN(1),
	/** Does not show scroll bars, and disable scrolling.*/
	DISABLED(2);

	private int mIntValue;
	/**
	 * The map is filled by the constructor of each constant, so it must be created lazily; a
	 * static initializer would run only after the constants were built.
	 */
	private static HashMap<Integer, ImageViewerScrollMode> mappings;

	private static HashMap<Integer, ImageViewerScrollMode> getMappings() {
		if (mappings == null) {
			synchronized (ImageViewerScrollMode.class) {
				if (mappings == null) {
					mappings = new HashMap<Integer, ImageViewerScrollMode>();
				}
			}
		}
		return mappings;
	}

	private ImageViewerScrollMode(int value) {
		mIntValue = value;
		ImageViewerScrollMode.getMappings().put(value, this);
	}

	/**
	 * Returns null for any value not in 0 to 2.
	 */
	public static ImageViewerScrollMode forValue(int value) {
		return getMappings().get(value);
	}

	public int getValue() {
		return mIntValue;
	}
}
