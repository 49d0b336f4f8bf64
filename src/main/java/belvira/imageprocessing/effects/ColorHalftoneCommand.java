package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/** Simulates the halftoning process using small color dots to represent the tones of the original color image. */
public class ColorHalftoneCommand extends RasterCommand {
		
	/**
	 * Not checked by the setter; runCommand rejects values below 5.
	 */
	private int _maximumRadius;	
	/**
	 * The radius for each halftone dot. Values below 5 are rejected.
	 */
	public int getMaximumRadius() {
		return _maximumRadius;
	}
	public void setMaximumRadius(int value) {
		_maximumRadius = value;
	}	
	
	/**
	 * The angles are passed through unchecked.
	 */
	private int _cyanAngle;	
	/**
	 * The angle for the cyan dots, in degrees.
	 */
	public int getCyanAngle() {
		return _cyanAngle;
	}
	public void setCyanAngle(int value) {
		_cyanAngle = value;
	}	
	
	private int _magentaAngle;	
	/**
	 * The angle for the magenta dots, in degrees.
	 */
	public int getMagentaAngle() {
		return _magentaAngle;
	}
	public void setMagentaAngle(int value) {
		_magentaAngle = value;
	}	
	
	private int _yellowAngle;	
	/**
	 * The angle for the yellow dots, in degrees.
	 */
	public int getYellowAngle() {
		return _yellowAngle;
	}
	public void setYellowAngle(int value) {
		_yellowAngle = value;
	}	
	
	private int _blackAngle;	
	/**
	 * The angle for the black dots, in degrees.
	 */
	public int getBlackAngle() {
		return _blackAngle;
	}
	public void setBlackAngle(int value) {
		_blackAngle = value;
	}	
	
	/**
	 * Creates a new instance of the <b>ColorHalftoneCommand</b> class.  The default values for the command data
	 * are: 
	 * MaximumRadius = 8.
	 * CyanAngle     = 0.
	 * MagentaAngle  = 0.
	 * YellowAngle   = 0.
	 * BlackAngle    = 0.
	 */
	public ColorHalftoneCommand() {
		// Default radius 8 passes the lower bound of 5.
		_maximumRadius = 8;
		_cyanAngle = 0;
		_magentaAngle = 0;
		_yellowAngle = 0;
		_blackAngle = 0;
	}
	
	/**
	 * Creates a new instance of the <b>ColorHalftoneCommand</b> class.
	 * @param maximumRadius
     * The radius for each halftone dot.
     * @param cyanAngle
     * The angle for the cyan dots, in degrees.
     * @param magentaAngle
     * The angle for the magenta dots, in degrees.
     * @param yellowAngle
     * The angle for the yellow dots, in degrees.
     * @param blackAngle
     * The angle for the black dots, in degrees.
	 */
	public ColorHalftoneCommand(int maximumRadius, int cyanAngle, int magentaAngle, int yellowAngle, int blackAngle) {
		_maximumRadius = maximumRadius;
		_cyanAngle = cyanAngle;
		_magentaAngle = magentaAngle;
		_yellowAngle = yellowAngle;
		_blackAngle = blackAngle;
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
			// Returns before the native call, but the finally block still marks the data as
			// changed.
			if (_maximumRadius < 5)
				return L_ERROR.ERROR_INV_PARAMETER.getValue();
	
			// Flags are always 0.
			ret = LtimgEfx.ColorHalfToneBitmap(bitmapHandle, _maximumRadius, _cyanAngle, _magentaAngle, _yellowAngle, _blackAngle, 0);
		}
		finally {
			changedFlags[0]|= RasterImageChangedFlags.DATA;
		}
		return ret;
	}	
	/**
	 * Returns a string that represents the current object
	 * @return the string representation of the command name.
	 */
	@Override
	public String toString() {
		return "Color Halftone";
	}

}
