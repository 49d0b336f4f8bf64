package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

/**
 * Separates a color image into its color components.
 * Each component becomes one page of the destination image.
 **/
public class ColorSeparateCommand extends RasterCommand {

	private RasterImage _destinationImage = null;
	private ColorSeparateCommandType _type;

	public ColorSeparateCommand() {
		_type = ColorSeparateCommandType.RGB;
	}

	public ColorSeparateCommand(ColorSeparateCommandType type) {
		_type = type;
	}

	/**
	 * Gets the image holding the separated components, one per page, or null if the command did not succeed.
	 **/
	public RasterImage getDestinationImage() {
		return _destinationImage;
	}

	/**
	 * Gets the color space into which the image is separated. The default is ColorSeparateCommandType.RGB.
	 **/
	public ColorSeparateCommandType getType() {
		return _type;
	}

	/**
	 * Sets the color space into which the image is separated. The default is ColorSeparateCommandType.RGB.
	 **/
	public void setType(ColorSeparateCommandType value) {
		_type = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();

		// Cleared first so a failed separation leaves the destination null.
		_destinationImage = null;
		// CMYK yields four component pages; every other type yields three.
		int size = _type == ColorSeparateCommandType.CMYK ? 4 : 3;
		long[] bitmaps = new long[size];
		int i = 0;
		RasterImage dstImage = null;

		try {

			for (i = 0; i < size; i++) {
				bitmaps[i] = ltkrn_2.AllocBitmapHandle();
			}

			ret = LtimgColor.ColorSeparateBitmap(bitmap, bitmaps, _type.getValue());
			if (ret == L_ERROR.SUCCESS.getValue()) {
				// The first component becomes the destination image; the rest are appended as
				// pages in component order.
				_destinationImage = RasterImage.createFromBitmapHandle(bitmaps[0]);

				for (i = 1; i < size; i++) {
					try {
						// Reset first so the catch never disposes the previous page's image a
						// second time.
						dstImage = null;
						dstImage = RasterImage.createFromBitmapHandle(bitmaps[i]);
						_destinationImage.addPage(dstImage);
						dstImage.dispose();

					} catch (Throwable ex) {
						if (dstImage != null) {
							dstImage.dispose();
						}
						throw ex;
					}
				}

			}
		} finally {

			// Every allocated handle is freed on all paths: success, native failure or exception.
			for (i = 0; i < size; i++) {
				ltkrn_2.FreeBitmapHandle(bitmaps[i]);
			}
		}

		return ret;
	}

	@Override
	public String toString() {
		return "Color Separate"; //$NON-NLS-1$
	}
}
