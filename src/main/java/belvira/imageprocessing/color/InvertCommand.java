package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Calculates the inverse value of each color component. This usually results in a photographic negative of the image.
 */
public class InvertCommand extends RasterCommand {

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Invert";
    }

    // Protected Methods

    /*
     * (non-Javadoc)
     * @see
     * belvira.imageprocessing.RasterCommand#runCommand(belvira.RasterImage,long,int[])
     */
    protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
        // Starts as success so that, if the native call throws, nothing has overwritten it; the
        // finally block still runs and the exception propagates instead of this value.
        int returnCode = L_ERROR.SUCCESS.getValue();

        try {

            // Call the Invert command on the bitmap handle
            returnCode = LtimgColor.InvertBitmap(bitmapHandle, 0);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        // Whatever the native call reported is passed back unchanged; the DATA flag is set even
        // when that code is an error.
        return returnCode;
    }
}
