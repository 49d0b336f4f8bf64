package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Adjusts the color, intensity, and range of the master RGB and the red, green,
 * and blue color components of the image data.
 **/
public class ColorLevelCommand extends RasterCommand {

	private ColorLevelCommandData _master;
	private ColorLevelCommandData _red;
	private ColorLevelCommandData _green;
	private ColorLevelCommandData _blue;
	/**
	 * A bitwise combination of ColorLevelCommandFlags values saying which channel data are
	 * applied.
	 */
	private int _flags;

	public ColorLevelCommand() {
		_master = new ColorLevelCommandData();
		_red = new ColorLevelCommandData();
		_green = new ColorLevelCommandData();
		_blue = new ColorLevelCommandData();
		// By default only the master channel is applied.
		_flags = ColorLevelCommandFlags.MASTER.getValue();
	}

	/**
	 * All four data objects use the defaults of input 0 to 255, output 0 to 255 and gamma 100.
	 */
	public ColorLevelCommand(int flags) {
		_master = new ColorLevelCommandData();
		_red = new ColorLevelCommandData();
		_green = new ColorLevelCommandData();
		_blue = new ColorLevelCommandData();
		_flags = flags;
	}

	public ColorLevelCommand(ColorLevelCommandData master, ColorLevelCommandData red, ColorLevelCommandData green,
			ColorLevelCommandData blue, int flags) {
		// Data objects are stored by reference, and any of them may be null.
		_master = master;
		_red = red;
		_green = green;
		_blue = blue;
		_flags = flags;
	}

	/**
	 * Gets the factors for manipulating the master RGB values of the image.
	 * 
	 * @return the factors for manipulating the master RGB values of the image.
	 **/
	public ColorLevelCommandData getMaster() {
		return _master;
	}

	/**
	 * Sets the factors for manipulating the master RGB values of the image.
	 * 
	 * @see belvira.imageprocessing.color.ColorLevelCommandData
	 * 
	 * @param value - the factors for manipulating the master RGB values of the image.
	 **/
	public void setMaster(ColorLevelCommandData value) {
		_master = value;
	}

	/**
	 * Gets the factors for manipulating the red component of the image.
	 * 
	 * @return the factors for manipulating the red component of the image.
	 **/
	public ColorLevelCommandData getRed() {
		return _red;
	}

	/**
	 * Sets the factors for manipulating the red component of the image.
	 * 
	 * @see belvira.imageprocessing.color.ColorLevelCommandData
	 * 
	 * @param value  - the factors for manipulating the red component of the image.
	 **/
	public void setRed(ColorLevelCommandData value) {
		_red = value;
	}

	/**
	 * Gets the factors for manipulating the green component of the image.
	 * 
	 * @return the factors for manipulating the green component of the image.
	 **/
	public ColorLevelCommandData getGreen() {
		return _green;
	}

	/**
	 * Sets the factors for manipulating the green component of the image.
	 * 
	 * @see belvira.imageprocessing.color.ColorLevelCommandData
	 * 
	 * @param value  - the factors for manipulating the green component of the image.
	 **/
	public void setGreen(ColorLevelCommandData value) {
		_green = value;
	}

	/**
	 * Gets the factors for manipulating the blue component of the image.
	 * 
	 * @return the factors for manipulating the blue component of the image.
	 **/
	public ColorLevelCommandData getBlue() {
		return _blue;
	}

	/**
	 * Sets the factors for manipulating the blue component of the image.
	 * 
	 * @see belvira.imageprocessing.color.ColorLevelCommandData
	 * 
	 * @param value  - the factors for manipulating the blue component of the image.
	 **/
	public void setBlue(ColorLevelCommandData value) {
		_blue = value;
	}

	/**
	 * Gets the type of calculation for adjusting the color range.
	 * 
	 * @return the type of calculation for adjusting the color range.
	 **/
	public int getFlags() {
		return _flags;
	}

	/**
	 * Sets the type of calculation for adjusting the color range.
	 * 
	 * @see belvira.imageprocessing.color.ColorLevelCommandFlags
	 * 
	 * @param value  - the type of calculation for adjusting the color range.
	 **/
	public void setFlags(int value) {
		_flags = value;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {

        int ret = L_ERROR.SUCCESS.getValue();
        
        try {

        	// Fields for a null data object are left at their defaults in the new LVLCLR.
        	LVLCLR cc = new LVLCLR();

	        // Unlike the other commands, a null channel is skipped here instead of throwing.
	        if (_master != null) {
	            cc._masterMinInput = _master.getMinimumInput();
	            cc._masterMaxInput = _master.getMaximumInput();
	            cc._masterMinOutput = _master.getMinimumOutput();
	            cc._masterMaxOutput = _master.getMaximumOutput();
	            cc._masterGamma = _master.getGamma();
	        }

	        if (_red != null) {
	            cc._redMinInput = _red.getMinimumInput();
	            cc._redMaxInput = _red.getMaximumInput();
	            cc._redMinOutput = _red.getMinimumOutput();
	            cc._redMaxOutput = _red.getMaximumOutput();
	            cc._redGamma = _red.getGamma();
	        }

	        if (_green != null) {
	            cc._greenMinInput = _green.getMinimumInput();
	            cc._greenMaxInput = _green.getMaximumInput();
	            cc._greenMinOutput = _green.getMinimumOutput();
	            cc._greenMaxOutput = _green.getMaximumOutput();
	            cc._greenGamma = _green.getGamma();
	        }

	        if (_blue != null) {
	            cc._blueMinInput = _blue.getMinimumInput();
	            cc._blueMaxInput = _blue.getMaximumInput();
	            cc._blueMinOutput = _blue.getMinimumOutput();
	            cc._blueMaxOutput = _blue.getMaximumOutput();
	            cc._blueGamma = _blue.getGamma();
	        }

	        // _flags decides which of the filled channels the native call uses; for example MASTER
	        // alone (4096) ignores the red, green and blue values.
	        ret = LtimgColor.ColorLevelBitmap(handle, cc, _flags);
			
        } finally {
        	// Raised in the finally block, so it is set even on failure or exception.
        	changedFlags[0] |= RasterImageChangedFlags.DATA;
        }

        return ret;
    }

	@Override public String toString() {
		return "Color Level";
	}
}
