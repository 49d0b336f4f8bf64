package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Changes the hue, saturation or intensity component of the image.
 **/
public class ChangeHueSaturationIntensityCommand extends RasterCommand {

	/**
	 * Hue, saturation and intensity here are applied to the whole image; per-range changes come
	 * from the entries in _data.
	 */
	private int _hue;
	private int _saturation;
	private int _intensity;
	private ChangeHueSaturationIntensityCommandData[] _data;

	public ChangeHueSaturationIntensityCommand() {
		_hue = 80;
		_saturation = 80;
		_intensity = 100;
		// The default command carries a single data entry built with that class's own defaults.
		_data = new ChangeHueSaturationIntensityCommandData[1];
		_data[0] = new ChangeHueSaturationIntensityCommandData();
	}

	public ChangeHueSaturationIntensityCommand(int hue, int saturation, int intensity, ChangeHueSaturationIntensityCommandData[] data) {
		_hue = hue;
		_saturation = saturation;
		_intensity = intensity;
		// The array is stored as given, not copied, so later changes by the caller show up when
		// the command runs.
		_data = data;
	}

	/**
	 * Gets the hue of the image to change.
	 * 
	 * @return hue value.
	 **/
	public int getHue() {
		return _hue;
	}

	/**
	 * Sets the hue of the image to change.
	 * 
	 * @param hue hue value.
	 **/
	public void setHue(int hue) {
		_hue = hue;
	}

	/**
	 * Gets the saturation of the image.
	 * 
	 * @return the saturation value.
	 **/
	public int getSaturation() {
		return _saturation;
	}

	/**
	 * Sets the saturation of the image.
	 * 
	 * @param saturation The saturation value.
	 **/
	public void setSaturation(int saturation) {
		_saturation = saturation;
	}

	/**
	 * Gets the intensity of the image.
	 * 
	 * @return the intensity value.
	 **/
	public int getIntensity() {
		return _intensity;
	}

	/**
	 * Sets the intensity of the image.
	 * 
	 * @param intensity The intensity value.
	 **/
	public void setIntensity(int intensity) {
		_intensity = intensity;
	}

	/**
	 * Gets the color values to change.
	 * 
	 * @see belvira.imageprocessing.color.ChangeHueSaturationIntensityCommandData
	 *  
	 * @return array of color values to change.
	 **/
	public ChangeHueSaturationIntensityCommandData[] getData() {
		return _data;
	}

	/**
	 * Sets the color values to change.
	 * 
	 * @see belvira.imageprocessing.color.ChangeHueSaturationIntensityCommandData
	 *  
	 * @param data - array of color values to change.
	 **/
	public void setData(ChangeHueSaturationIntensityCommandData[] data) {
		_data = data;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {

        int ret = L_ERROR.SUCCESS.getValue();
        
        HSIDATA c[] = null;

        try {

	        // A null array is treated like an empty one, so the native call gets a null list with
	        // a count of 0.
	        int nNum = _data != null ? _data.length : 0;
	
	        // Allocate as much as really needed
	        if (nNum > 0) {
				// Each entry is copied field by field into a native HSIDATA; a null element in
				// _data throws here before the native call.
				c = new HSIDATA[nNum];
				
				for (int i = 0; i < nNum; i++) {
					c[i] = new HSIDATA();
					c[i]._nHue = _data[i].getHue();
					c[i]._nSaturation = _data[i].getSaturation();
					c[i]._nIntensity = _data[i].getIntensity();
					c[i]._nOuterLow = _data[i].getOuterLow();
					c[i]._nOuterHigh = _data[i].getOuterHigh();
					c[i]._nInnerLow = _data[i].getInnerLow();
					c[i]._nInnerHigh = _data[i].getInnerHigh();
				}
				
	        }
	
	        ret = LtimgColor.ChangeHueSatIntBitmap(handle, _hue,
	        		_saturation, _intensity, c,
	        		nNum, 0);
			
        } finally {
        	// The data flag is set even when the native call fails or an exception escapes, so
        	// callers always treat the pixels as possibly changed.
        	changedFlags[0] |= RasterImageChangedFlags.DATA;
        }

        return ret;
    }

	@Override public String toString() {
		return "Change Hue Saturation Intensity";
	}
}
