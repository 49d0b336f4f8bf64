package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Changes the saturation of the image data. By definition, saturation is what
 * makes a color look more or less vivid in relation to its brightness, therefore
 * differentiating a color from gray. Gray has zero saturation, and a fully
 * saturated color appears vivid.
 **/
public class ChangeSaturationCommand extends RasterCommand {

	private int _change;

	public ChangeSaturationCommand() {
		// The default saturation change is 90.
		_change = 90;
	}

	public ChangeSaturationCommand(int change) {
		_change = change;
	}

	/**
	 * Gets the saturation value to change the image data.
	 * 
	 * @return the saturation value.
	 **/
	public int getChange() {
		return _change;
	}

	/**
	 * Sets the saturation value to change the image data.
	 * 
	 * @param change - the saturation value.
	 **/
	public void setChange(int change) {
		_change = change;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle, int[] changedFlags) {

        int ret = L_ERROR.SUCCESS.getValue();
        
        try {

	        // The change value is passed without a range check; the data flag below is set whether
	        // or not this call succeeds.
	        ret = LtimgColor.ChangeBitmapSaturation(handle, _change, 0);
			
        } finally {
        	changedFlags[0] |= RasterImageChangedFlags.DATA;
        }

        return ret;
    }

	@Override public String toString() {
		return "Change Saturation";
	}
}
