package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Reduces the number of colors in an image.
 */
public class PosterizeCommand extends RasterCommand {

    // Private Fields

    // Posterize level
    private int _levels;

    // Constructors

    /**
     * Constructor of the class {@link PosterizeCommand}.
     */
    public PosterizeCommand() {
        // Defaults to 1 level.
        this._levels = 1;
    }

    /**
     * Constructor of the class {@link PosterizeCommand}.
     * 
     * @param[in] inLevels Posterize level
     */
    public PosterizeCommand(int inLevels) {
        this._levels = inLevels;
    }

    /**
     * Posterize level
     * 
     * @return New value
     */
    public int getLevels() {
        return _levels;
    }

    public void setLevels(int inLevels) {
        _levels = inLevels;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        // This caption text is what the UI shows.
        return "Postarize";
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

            // Run the Posterize command on the bitmap handle
            returnCode = LtimgColor.PosterizeBitmap(bitmapHandle, _levels, 0);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
