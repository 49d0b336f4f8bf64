package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Multiplies a value against each pixel color in a RasterImage.
 */
public class MultiplyCommand extends RasterCommand {

    // Private Fields

    // Intensity level of the image in percent.
    private int _factor;

    // Constructors

    /**
     * Constructor of the class {@link MultiplyCommand}.
     */
    public MultiplyCommand() {
        // Defaults to 200 percent; 100 would be the value that leaves intensity unchanged.
        this._factor = 200;
    }

    /**
     * Constructor of the class {@link MultiplyCommand}.
     * 
     * @param[in] inFactor Intensity level of the image in percent.
     */
    public MultiplyCommand(int inFactor) {
        this._factor = inFactor;
    }

    /**
     * The intensity level of the image in percent.
     * 
     * @return New value
     */
    public int getFactor() {
        return _factor;
    }

    public void setFactor(int inFactor) {
        _factor = inFactor;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Multiply";
    }

    // Protected Methods

    /*
     * (non-Javadoc)
     * @see
     * belvira.imageprocessing.RasterCommand#runCommand(belvira.RasterImage,long,int[])
     */
    protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
        int returnCode = L_ERROR.SUCCESS.getValue();

        try {

            // Run the Multiply command on the bitmap handle
            returnCode = LtimgColor.MultiplyBitmap(bitmapHandle, _factor, 0);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
