package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Gets the number of different colors in the image. This number represents 
 * this amount of colors needed to provide a perfect color representation of 
 * the image.
 **/
public class ColorCountCommand extends RasterCommand {

	/**
	 * Stays 0 until a run succeeds; a failed run keeps the previous count.
	 */
	private int _colorCount = 0;

	/**
	 * Gets the number of different colors in the image. If the runCommand method has not been called, this
	 * value will be 0.
	 * 
	 * @return int The number of different colors in the image.
	 **/
	public int getColorCount() {
		return _colorCount;
	}

	@Override 
	protected int runCommand(RasterImage image, long handle,int[] changedFlags) {
		
        int ret = L_ERROR.SUCCESS.getValue();

        try {
            // One-element array used as an out parameter for the native call.
            int[] colorCount = new int[1];

            ret = LtimgColor.GetBitmapColorCount(handle, colorCount, 0);
            
            // If no error store the color count
            if (ret == L_ERROR.SUCCESS.getValue()) {
                // The count is stored only on success, so a failed call leaves the old value in
                // place.
                _colorCount = colorCount[0];
           }
        }  finally {
            // Update the image
            changedFlags[0] |= RasterImageChangedFlags.DATA;
        }

        return ret;
    }

	@Override public String toString() {
		return "Color Count";
	}
}
