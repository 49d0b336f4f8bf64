/*
 * Converts a grey scale bitmap to duotone: it stores an optional array of new colours, a base
 * colour and a mixing type, and runCommand passes them to LtimgColor.GrayScaleToDuotone, with the
 * colour converted by toRgb() and the mixing type by its integer code.
 */
package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

public class GrayScaleToDuotoneCommand extends RasterCommand {
	private RasterColor[] _newColor;
	private RasterColor _color;
	private GrayScaleToDuotoneCommandMixingType _type;

	/**
	 * Defaults to no new-colour array, pure red (R 0xFF, G 0, B 0) as the colour, and
	 * MIX_WITH_OLD_VALUE.
	 */
	public GrayScaleToDuotoneCommand() {
		_newColor = null;
		_color = new RasterColor();
		_color.setR((byte)0xFF);
		_color.setG((byte)0);
		_color.setB((byte)0);
		_type = GrayScaleToDuotoneCommandMixingType.MIX_WITH_OLD_VALUE;
	}
	
	public GrayScaleToDuotoneCommand(RasterColor[] newColor, RasterColor color, GrayScaleToDuotoneCommandMixingType type) {
		// A null or empty array leaves _newColor null; otherwise the array is copied so later
		// changes to the caller's array do not reach this command, though the RasterColor objects
		// themselves are shared.
		if (newColor != null && newColor.length > 0) {
			_newColor = new RasterColor[newColor.length];
			for (int i = 0; i < newColor.length; i++)
				_newColor[i] = newColor[i];
		}
		_color = color;
		_type = type;
	}
	/**
	 * The new colours used in the grey scale to duotone conversion, or null.
	 */
	public RasterColor[] getNewColor() {
		return _newColor;
	}
	public void setNewColor(RasterColor[] value) {
		_newColor = value;
	}
	
	/**
	 * Specifies the colour to use when converting grey scale to duotone. 
	 */
	public RasterColor getColor() {
		return _color;
	}
	public void setColor(RasterColor value) {
		_color = value;
	}
	
	public GrayScaleToDuotoneCommandMixingType getType() {
		return _type;
	}
	public void setType(GrayScaleToDuotoneCommandMixingType value) {
		_type = value;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmap, int[] changedMode) {
		int ret = L_ERROR.SUCCESS.getValue();
		RasterColor[] newColor = null;
		try {
			ret = LtimgColor.GrayScaleToDuotone(bitmap, _newColor != null ? _newColor : newColor, _color.toRgb(), _type.getValue());
		} 
		finally {
			changedMode[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}

	@Override public String toString() { return "Grayscale To Duotone"; }
}
