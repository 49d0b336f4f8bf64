package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Segments the RasterImage so that only pixels with component intensity whose value is inside or outside the specified threshold remain.
 */
public class SegmentCommand extends RasterCommand {

    // Private Fields

    // Threshold value used to segment the image
    private int _threshold;

    // The type of segmentation data to use
    private int _flags;

    // Constructors

    /**
     * Constructor of the class {@link SegmentCommand}.
     */
    public SegmentCommand() {
        this._threshold = 0;
        // Defaults to threshold 0 with NONE, so no component is specified.
        this._flags = SegmentCommandFlags.NONE.getValue();
    }

    /**
     * Constructor of the class {@link SegmentCommand}.
     * 
     * @param[in] inThreshold Threshold value used to segment the image.
     * @param[in] inFlags The type of segmentation data to use.
     */
    public SegmentCommand(int inThreshold, int inFlags) {
        this._threshold = inThreshold;
        this._flags = inFlags;
    }

    /**
     * Threshold value used to segment the image.
     * 
     * @return Threshold
     */
    public int getThreshold() {
        return _threshold;
    }

    public void setThreshold(int inThreshold) {
        _threshold = inThreshold;
    }

    /**
     * The type of segmentation data to use.
     * 
     * @return Flags
     */
    public int getFlags() {
        return _flags;
    }

    public void setFlags(int inFlags) {
        _flags = inFlags;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Segment";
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

            // _flags is a plain int, so combined SegmentCommandFlags values can be passed straight
            // through.
            returnCode = LtimgColor.SegmentBitmap(bitmapHandle, _threshold, _flags);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
