package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Swaps blue, green, and red color channels within your image. 
 */
public class SwapColorsCommand extends RasterCommand {

	/**
	 * A null type makes runCommand throw NullPointerException before the native call.
	 */
	private SwapColorsCommandType _type;	
	/**
	 * The type for swapping color channels, using the SwapColorsCommandType enumeration.
	 */
	public SwapColorsCommandType getType() {
		return _type;
	}
	public void setType(SwapColorsCommandType value) {
		_type = value;
	}	
	/**
	 * Creates a new instance of the <b>SwapColorsCommand</b> class.
	 */
	public SwapColorsCommand() {
		// Defaults to swapping red and green.
		_type = SwapColorsCommandType.RED_GREEN;
	}
	
	/**
	 * Creates a new instance of the <b>SwapColorsCommand</b> class.
	 * @param type The type for swapping color channels, using the SwapColorsCommandType enumeration.
	 */
	public SwapColorsCommand(SwapColorsCommandType type) {
		_type = type;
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
			// Sends the bit value of the enum constant, not its ordinal.
			ret =  LtimgColor.SwapColors(bitmapHandle, _type.getValue());			
		}
		finally {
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
		return "Swap Colors";
	}

}
