package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Blurs an image using a radius, and then subtracts the result from the actual image, which removes any low frequency color changes and leaves behind the edges in grayscale.
 */
public class HighPassCommand extends RasterCommand
{
    /**
     * The defaults are radius 0 and opacity 0. The documented ranges are 0 to 30 and 0 to 100, and
     * nothing here enforces them.
     */
    private int _radius;

    private int _opacity;

    /**
     * Creates an instance of the High pass command. The radius is 0 and the opacity is 0.
     */
    public HighPassCommand()
    {
        _radius = 0;
        _opacity = 0;
    }

    /**
     * Creates an instance of the High pass command using the specified parameters.
     *
     * @param radius - The radius of the high pass filter. The value must be between 0 and 30. Increasing the value detects more of the edges, but also increases the processing time.
     * @param opacity - The opacity of the image. Determines the strength of the image that is returned. Value must be between 0(no effect) and 100(the original image).
     */
    public HighPassCommand(int radius, int opacity)
    {
        _radius = radius;
        _opacity = opacity;
    }

    /**
     * Gets the radius of the high pass filter. 
     *
     * @return An int
     */
    public int getRadius() {
        return _radius;
    }

    /**
     * Sets the radius of the high pass filter. 
     *
     * @param radius - The radius of the high pass filter. The value must be between 0 and 30. Increasing the value detects more of the edges, but also increases the processing time.
     */
    public void setRadius(int radius) {
        _radius = radius;
    }

    /**
     * Gets the opacity of the image. 
     *
     * @return An int
     */
    public int getOpacity() {
        return _opacity;
    }

    /**
     * Sets the opacity of the image. 
     *
     * @param opacity - The opacity of the image. Determines the strength of the image that is returned. Value must be between 0(no effect) and 100(the original image).
     */
    public void setOpacity(int opacity) {
        _opacity = opacity;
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
            // Radius and opacity are passed as given, and the trailing 0 fills flags.
            ret = LtimgEfx.HighPassFilterBitmap(bitmapHandle, _radius, _opacity, 0);
        } finally {
            // In finally, so the image refreshes its current bitmap handle and is flagged changed
            // whether or not the native call succeeds.
            image.updateCurrentBitmapHandle();
            changedFlags[0] |= RasterImageChangedFlags.DATA;
        }
        return ret;
    }

    /**
     * Gets string value indicating type of operation to be implemented on RasterImage.
     * <br>
     * @return String
     */
    @Override
    public String toString() {
        return "HighPass";
    }
}
