package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Adjusts the color and the range of the shadow (lower brightness), midtone,
 * and highlight (higher brightness) components of the image data.
 **/
public class ColorIntensityBalanceCommand extends RasterCommand {

	private ColorIntensityBalanceCommandData _shadows;
	private ColorIntensityBalanceCommandData _midTone;
	private ColorIntensityBalanceCommandData _highLight;
	/**
	 * When true, the intensity of the color components is adjusted as well; the flag goes straight
	 * to the native call.
	 */
	private boolean _luminance;

	/**
	 * Each default range object starts with red 80 and green and blue 0.
	 */
	public ColorIntensityBalanceCommand() {
		_shadows = new ColorIntensityBalanceCommandData();
		_midTone = new ColorIntensityBalanceCommandData();
		_highLight = new ColorIntensityBalanceCommandData();
		_luminance = false;
	}

	public ColorIntensityBalanceCommand(ColorIntensityBalanceCommandData shadows, ColorIntensityBalanceCommandData midTone,
			ColorIntensityBalanceCommandData highLight, boolean luminance) {
		// Stored by reference; a null entry throws only when runCommand reads it.
		_shadows = shadows;
		_midTone = midTone;
		_highLight = highLight;
		_luminance = luminance;
	}

	/**
	 * Gets the factors for changing the darker areas (shadows) of the image data.
	 * 
	 * @return the factors for changing the darker areas (shadows) of the image data.
	 **/
	public ColorIntensityBalanceCommandData getShadows() {
		return _shadows;
	}

	/**
	 * Sets the factors for changing the darker areas (shadows) of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ColorIntensityBalanceCommandData
	 *  
	 * @param value The factors for changing the darker areas (shadows) of the image data.
	 **/
	public void setShadows(ColorIntensityBalanceCommandData value) {
		_shadows = value;
	}

	/**
	 * Gets the factors for changing the midtone areas of the image data.
	 * 
	 * @return the factors for changing the midtone areas of the image data.
	 **/
	public ColorIntensityBalanceCommandData getMidTone() {
		return _midTone;
	}

	/**
	 * Sets the factors for changing the midtone areas of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ColorIntensityBalanceCommandData
	 *  
	 * @param value The factors for changing the midtone areas of the image data.
	 **/
	public void setMidTone(ColorIntensityBalanceCommandData value) {
		_midTone = value;
	}

	/**
	 * Gets the factors for changing the brighter areas (highlights) of the image data.
	 * 
	 * @return the factors for changing the brighter areas (highlights) of the image data.
	 **/
	public ColorIntensityBalanceCommandData getHighLight() {
		return _highLight;
	}
	

	/**
	 * Sets the factors for changing the brighter areas (highlights) of the image data.
	 * 
	 * @see belvira.imageprocessing.color.ColorIntensityBalanceCommandData
	 *  
	 * @param value The factors for changing the brighter areas (highlights) of the image data.
	 **/
	public void setHighLight(ColorIntensityBalanceCommandData value) {
		_highLight = value;
	}

	/**
	 * Gets whether to adjust the intensity of color components of the image.
	 * 
	 * @return true if it adjust the intensity of color components of the image otherwise false.
	 **/
	public boolean getLuminance() {
		return _luminance;
	}

	/**
	 * Sets whether to adjust the intensity of color components of the image.
	 * 
	 * @param value true if it adjust the intensity of color components of the image otherwise false.
	 **/
	public void setLuminance(boolean value) {
		_luminance = value;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {

        int ret = L_ERROR.SUCCESS.getValue();
        
        try {

            // Shadows, midtones and highlights are copied into separate BALANCEDATA structures in
            // that order, each holding only red, green and blue.
            BALANCEDATA shadows = new BALANCEDATA();
            BALANCEDATA midTone = new BALANCEDATA();
            BALANCEDATA highLight = new BALANCEDATA();

            // A null shadows, midtone or highlight object throws NullPointerException here; the
            // finally block still raises the data flag.
            shadows._nRed = getShadows().getRed();
            shadows._nGreen = getShadows().getGreen();
            shadows._nBlue = getShadows().getBlue();

            midTone._nRed = getMidTone().getRed();
            midTone._nGreen = getMidTone().getGreen();
            midTone._nBlue = getMidTone().getBlue();

            highLight._nRed = getHighLight().getRed();
            highLight._nGreen = getHighLight().getGreen();
            highLight._nBlue = getHighLight().getBlue();

	        // The order of shadows, midtone and highlight must match the native parameters; the
	        // trailing 0 is the flags argument.
	        ret = LtimgColor.ColorIntensityBalance(handle, shadows, midTone, highLight, _luminance, 0);
			
        } finally {
        	changedFlags[0] |= RasterImageChangedFlags.DATA;
        }

        return ret;
    }

	@Override public String toString() {
		return "Color Intensity Balance";
	}
}
