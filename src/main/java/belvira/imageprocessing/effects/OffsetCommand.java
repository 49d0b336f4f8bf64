package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Shifts the image horizontally and vertically, filling the uncovered area
 * according to the offset type.
 * 
 */
public class OffsetCommand extends RasterCommand {
	private int _horizontalShift;
	private int _verticalShift;
	private RasterColor _backColor;
	private OffsetCommandType _type;

	/**
	 * Default constructor that initializes an OffsetCommand.
	 */
	public OffsetCommand() {
		this._horizontalShift = 0;
		this._verticalShift = 0;
		this._backColor = new RasterColor(0, 0, 0);
		this._type = OffsetCommandType.COLOR;
	}

	/**
	 * Constructor that initializes an OffsetCommand.
	 * 
	 * @param horizontalShift
	 *            Sets the horizontal offset.
	 * @param verticalShift
	 *            Sets the vertical offset.
	 * @param color
	 *            Sets the color to be used.
	 * @param type
	 *            Offset command type. <link
	 *            OffsetCommandType.html>OffsetCommandType</link>
	 */
	public OffsetCommand(int horizontalShift, int verticalShift, RasterColor color, OffsetCommandType type) {
		this._horizontalShift = horizontalShift;
		this._verticalShift = verticalShift;
		this._backColor = color;
		this._type = type;
	}

	/**
	 * Returns the command offset type.
	 * 
	 * @return One of <link OffsetCommandType.html>OffsetCommandType</link>
	 */
	public OffsetCommandType getType() {
		return this._type;
	}

	/**
	 * Sets the command offset type.
	 * 
	 * @param value
	 *            One of <link OffsetCommandType.html>OffsetCommandType</link>
	 */
	public void setType(OffsetCommandType value) {
		this._type = value;
	}

	/**
	 * The amount to shift the image vertically.
	 * 
	 * @return The amount to shift the image vertically.
	 */
	public int getVerticalShift() {
		return this._verticalShift;
	}

	/**
	 * The amount to shift the image vertically.
	 * 
	 * @param value
	 *            The amount to shift the image vertically.
	 */
	public void setVerticalShift(int value) {
		this._verticalShift = value;
	}

	/**
	 * The amount to shift the image horizontally.
	 * 
	 * @return The amount to shift the image horizontally.
	 */
	public int getHorizontalShift() {
		return this._horizontalShift;
	}

	/**
	 * The amount to shift the image horizontally.
	 * 
	 * @param value
	 *            The amount to shift the image horizontally.
	 */
	public void setHorizontalShift(int value) {
		this._horizontalShift = value;
	}

	/**
	 * The backcolor to use for the Offset operation.
	 * 
	 * @return The backcolor to use for the Offset operation.
	 */
	public RasterColor getBackColor() {
		return this._backColor;
	}

	/**
	 * The backcolor to use for the Offset operation.
	 * 
	 * @param value
	 *            the backcolor to use for the Offset operation.
	 */
	public void setBackColor(RasterColor value) {
		this._backColor = value;
	}

	@Override
	protected int runCommand(RasterImage image, long handle, int[] changed) {
		// The result of this call is discarded; the native status is returned as is.
		L_ERROR.SUCCESS.getValue();

		try {
			// _backColor and _type are dereferenced here, so a null color or type passed to the
			// constructor or setters throws a NullPointerException only at run time.
			return LtimgEfx.OffsetBitmap(handle, _horizontalShift, _verticalShift, _backColor.toRgb(),
					_type.getValue());
		} finally {
			// Runs whether the native call succeeds, fails or throws, so the image always picks up
			// the current bitmap handle and the DATA flag is always set.
			image.updateCurrentBitmapHandle();
			changed[0] |= RasterImageChangedFlags.DATA;
		}
	}

	@Override
	public String toString() {
		return "Offset";
	}

}
