package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * A UnsharpMaskCommand implments unsharp masking, which is one of the many ways
 * to sharpen an image. The unsharp masking operation makes the edges of the
 * important objects in the image look sharper by increasing the pixel
 * difference at those edges.
 * 
 */
public class UnsharpMaskCommand extends RasterCommand {
	private int _amount;
	private int _radius;
	private int _threshold;
	private UnsharpMaskCommandColorType _colorType;

	/**
	 * Default constructor which constructs a UnsharpMaskCommand with an amount
	 * value of 10, a radius value of 100, a threshold value of 0 and a RGB color
	 * model.
	 * 
	 */
	public UnsharpMaskCommand() {
		this._amount = 10;
		this._radius = 100;
		this._threshold = 0;
		this._colorType = UnsharpMaskCommandColorType.RGB;
	}

	/**
	 * Constructs an UnsharpMaskCommand.
	 * 
	 * @param amount
	 *            The amount of sharpening.This amount is a value in percent (any
	 *            non-negative integer).
	 * @param radius
	 *            The amount of smoothing performed by the filter to create a
	 *            copy of the image. The image pixel values in this copy are
	 *            later used to create an edge mask when doing the unsharp mask
	 *            operation. This value is in tenths (any non-negative integer).
	 * @param threshold
	 *            The minimum edge mask pixel value (0 - 255) allowed to sharpen
	 *            when doing the unsharp mask operation.
	 * @param colorType
	 *            The color model to be used during the unsharp mask function,
	 *            which can be one of the <link UnsharpMaskCommandColorType.html>
	 *            UnsharpMaskCommandColorType</link> enumeration values. If the
	 *            colorType arguments is sets to UnsharpMaskCommandColorType.NONE,
	 *            this command will set it automatically to UnsharpMaskCommandColorType.RGB.
	 */
	public UnsharpMaskCommand(int amount, int radius, int threshold, UnsharpMaskCommandColorType colorType) {
		this._amount = amount;
		this._radius = radius;
		this._threshold = threshold;
		this._colorType = colorType;
	}

	/**
	 * The amount of sharpening.This amount is a value in percent (any non-negative
	 * integer).
	 * 
	 * @return The amount of sharpening.
	 */
	public int getAmount() {
		return this._amount;
	}

	/**
	 * The amount of sharpening.This amount is a value in percent (any non-negative
	 * integer).
	 * 
	 * @param value
	 *            The amount of sharpening.
	 */
	public void setAmount(int value) {
		this._amount = value;
	}

	/**
	 * The amount of smoothing performed by the filter to create a copy of the
	 * image. The image pixel values in this copy are later used to create an edge
	 * mask when doing the unsharp mask operation. This value is in tenths (any
	 * non-negative integer).
	 * 
	 * @return The radius value.
	 */
	public int getRadius() {
		return this._radius;
	}

	/**
	 * The amount of smoothing performed by the filter to create a copy of the
	 * image. The image pixel values in this copy are later used to create an edge
	 * mask when doing the unsharp mask operation. This value is in tenths (any
	 * non-negative integer).
	 * 
	 * @param value
	 *            The radius value.
	 */
	public void setRadius(int value) {
		this._radius = value;
	}

	/**
	 * The minimum edge mask pixel value (0 - 255) allowed to sharpen when doing the
	 * unsharp mask operation.
	 * 
	 * @return The edge mask pixel value.
	 */
	public int getThreshold() {
		return this._threshold;
	}

	/**
	 * The minimum edge mask pixel value (0 - 255) allowed to sharpen when doing the
	 * unsharp mask operation.
	 * 
	 * @param value
	 *            The edge mask pixel value.
	 */
	public void setThreshold(int value) {
		this._threshold = value;
	}

	/**
	 * The color model to be used during the unsharp mask function, which can be one
	 * of the <link UnsharpMaskCommandColorType.html>
	 * UnsharpMaskCommandColorType</link> enumeration values. If the colorType
	 * arguments is sets to UnsharpMaskCommandColorType.NONE, this command will set
	 * it automatically to UnsharpMaskCommandColorType.RGB.
	 * 
	 * @return The UnsharpMaskCommandColorType.
	 */
	public UnsharpMaskCommandColorType getColorType() {
		return this._colorType;
	}

	/**
	 * The color model to be used during the unsharp mask function, which can be one
	 * of the <link UnsharpMaskCommandColorType.html>
	 * UnsharpMaskCommandColorType</link> enumeration values. If the colorType
	 * arguments is sets to UnsharpMaskCommandColorType.NONE, this command will set
	 * it automatically to UnsharpMaskCommandColorType.RGB.
	 * 
	 * @param value
	 *            The UnsharpMaskCommandColorType.
	 */
	public void setColorType(UnsharpMaskCommandColorType value) {
		this._colorType = value;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		L_ERROR.SUCCESS.getValue();

		try {
			UnsharpMaskCommandColorType colorType = this._colorType;

			// NONE is never sent to the native call; it falls back to RGB here. The stored field
			// keeps NONE, so getColorType still returns it.
			if (colorType == UnsharpMaskCommandColorType.NONE)
				colorType = UnsharpMaskCommandColorType.RGB;

			// A null color type throws a NullPointerException here. Amount, radius and threshold
			// are passed through without any range check.
			return LtimgEfx.UnsharpMaskBitmap(handle, _amount, _radius, _threshold, colorType.getValue());
		} finally {
			// Runs even when the native call fails, so the DATA flag is always reported.
			image.updateCurrentBitmapHandle();
			changed[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Unsharp Mask";
	}

}
