package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.RasterViewPerspective;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

/**
 *  Finds the edges in an image by comparing the brightness of neighboring pixels or groups of pixels, and emphasizing the border.
 */
public class EdgeDetectorCommand extends RasterCommand
{
    /**
     * The defaults are threshold 0 and LAPLACE1. Neither setter validates; threshold is documented
     * as 0 to 255 and is passed through unchanged.
     */
    private int _threshold;
    private EdgeDetectorCommandType _filter;

    /**
     * Creates an instance of the Edge Detector command. The threshold is 0 and the filter type is EdgeDetectorCommandType.LAPLACE1.
     */
    public EdgeDetectorCommand()
    {
        _threshold = 0;
        _filter = EdgeDetectorCommandType.LAPLACE1;
    }

    /**
     * Creates an instance of the Edge Detector command.
     *
     * @param threshold - A int that is the threshold below which a pixel is considered a non-edge pixel after the edge detection. Acceptable values are (0 - 255).
     * @param filter - An EdgeDetectorCommandType containing the filter used to detect edges.
     */
    public EdgeDetectorCommand(int threshold, EdgeDetectorCommandType filter)
    {
        _threshold = threshold;
        _filter = filter;
    }

    /**
     * Gets the threshold below which a pixel is considered a non-edge pixel after the edge detection.
     * <br></br>
     * @return A int
     */
    public int getThreshold() {
        return _threshold;
    }

    /**
     * Sets the threshold below which a pixel is considered a non-edge pixel after the edge detection.
     *
     * @param threshold - An int that is the threshold below which a pixel is considered a non-edge pixel after the edge detection. Acceptable values are (0 - 255).
     */
    public void setThreshold(int threshold) {
        _threshold = threshold;
    }

    /**
     * Gets the filter used to detect edges.
     *
     * @return - An EdgeDetectorCommandType {@link EdgeDetectorCommandType}
     */
    public EdgeDetectorCommandType getFilter() {
        return _filter;
    }

    /**
     * Sets the filter used to detect edges.
     *
     * @param filter - An EdgeDetectorCommandType {@link EdgeDetectorCommandType}
     */
    public void setFilter(EdgeDetectorCommandType filter) {
        _filter = filter;
    }

    /**
     *  Used to send the command to the native code.
     *
     * @param image -
     * @param bitmapHandle -
     * @param changedFlags
     * @return - A int
     */
    @Override
    protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
        int ret = L_ERROR.SUCCESS.getValue();
        try
        {
            // _filter must be non-null, since getValue() on null throws before the native call.
            // The trailing 0 fills flags.
            ret = LtimgEfx.EdgeDetectorBitmap(bitmapHandle, _threshold, _filter.getValue(), 0);
            // The view perspective is read back from the handle after the call and copied to the
            // image only when it differs. This runs whatever ret holds, and is skipped for a null
            // image or a 0 handle.
            if (image != null && bitmapHandle != 0)
            {
                RasterViewPerspective newViewPerpective = RasterViewPerspective.forValue(ltkrn_2.BITMAPHANDLE_getViewPerspective(bitmapHandle));
                RasterViewPerspective oldViewPerspective = image.getViewPerspective();
                if (newViewPerpective != oldViewPerspective)
                {
                    image.changeViewPerspective(newViewPerpective);
                }
            }
        } finally {
            // Set in finally, so DATA is flagged even if the native call or the perspective update
            // throws.
            changedFlags[0] |= RasterImageChangedFlags.DATA;
        }
        return ret;
    }

    /**
     * Gets string value indicating type of operation to be implemented on RasterImage.
     * <br>
     * @return String value
     */
    @Override
    public String toString() {
        return "Edge Detector";
    }
}
