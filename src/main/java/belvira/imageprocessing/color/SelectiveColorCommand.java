package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Changes the colors of your image in any combination of nine primary colors individually. 
 */
public class SelectiveColorCommand extends RasterCommand {

	/**
	 * Holds one entry per selectable color range; runCommand rejects anything but exactly nine
	 * entries.
	 */
	private SelectiveColorCommandData[] _colorsData = null;
	/**
	 * Represents a colors data used to run the command.
	 */
	public SelectiveColorCommandData[] getColorsData() {
		return _colorsData;
	}
	/**
	 * Stores the caller's array itself, so later edits to it or its elements change what the
	 * command sends.
	 */
	public void setColorsData(SelectiveColorCommandData[] value) {
		_colorsData = value;
	}
	/**
	 * Creates a new instance of the <b>SelectiveColorCommand</b> class.
	 */
	public SelectiveColorCommand() {
			// Nine entries, all zero, so a default command passes the length check in runCommand.
			_colorsData = new SelectiveColorCommandData[9];
			for (int i = 0; i < _colorsData.length; i++)
				_colorsData[i] = new SelectiveColorCommandData();
	}
	/**
	 * Creates a new instance of the <b>SelectiveColorCommand</b> class.
	 * @param colors
	 *            The colors data used to run the command.
	 */
	public SelectiveColorCommand(SelectiveColorCommandData[] colors) {
		// Copies each entry so later changes to the caller's objects do not alter this command; a
		// null array or a null element throws NullPointerException here.
		_colorsData = new SelectiveColorCommandData[colors.length];
		for (int i = 0; i < _colorsData.length; i++)
			_colorsData[i] = new SelectiveColorCommandData(colors[i].getCyan(), colors[i].getMagenta(),
											colors[i].getYellow(), colors[i].getBlack());
	}
	/**
	 * Runs the command.
	 * @param image The image to process.
	 * @param bitmapHandle The handle to bitmap.
	 * @param changedFlags The flags that indicate changed parts of image.
	 * @return the status of the operation.
	 */
	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		try {
			// Checked at run time because setColorsData accepts any array, including null or the
			// wrong length.
			if (_colorsData == null || _colorsData.length != 9)
				throw new RasterException(
						RasterExceptionCode.INVALID_PARAMETER);

			SelectiveColorInfoStruct[] colorsStructs = new SelectiveColorInfoStruct[9];
			// The index is the position in the native array; the nine positions line up with the
			// nine values of SelectiveCommandColorTypes, 0 to 8.
			for (int i = 0; i < 9; i++) {
				colorsStructs[i] = new SelectiveColorInfoStruct();
				colorsStructs[i]._cCyan = _colorsData[i].getCyan();
				colorsStructs[i]._cMagenta = _colorsData[i].getMagenta();
				colorsStructs[i]._cYellow = _colorsData[i].getYellow();
				colorsStructs[i]._cBlack = _colorsData[i].getBlack();
			}

			ret = LtimgColor.SelectiveColorBitmap(bitmapHandle, colorsStructs, 0);
		}
		finally {
			// Runs even when the native call throws, so the image is always marked as changed.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		return ret;
	}	
	/**
	 * Returns a string that represents the current object
	 * @return the string representation of the command name.
	 */
	@Override
	public String toString() {
		return "Selective Color";
	}

}
