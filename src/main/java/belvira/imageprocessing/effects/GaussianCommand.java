package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.RasterViewPerspective;
import belvira.imageprocessing.RasterCommand;
import belvira.ltkrn_2;

/**
 * Blurs the image using a Gaussian filter. The cut off point where pixels are no longer included is set using the radius. 
 */
public class GaussianCommand extends RasterCommand
{

    /**
     * The radius defaults to 0. Neither the constructor nor the setter checks the value.
     */
    private int _radius;

    /**
     * Creates an instance of the Gaussian blur command. The radius is 0, but configurable.
     */
    public GaussianCommand()
    {
        _radius = 0;
    }

    /**
     * Creates an instance of the Gaussian blur command with the specified radius.
     *
     * @param radius - The size of the blur to produce.
     */
    public GaussianCommand(int radius)
    {
        _radius = radius;
    }

    /**
     * Gets the radius of pixels to include the filter. 
     *
     * @return An int
     */
    public int getRadius() {
        return _radius;
    }

    /**
     * Sets the radius of pixels to include the filter. 
     *
     * @param radius - The size of the blur to produce.
     */
    public void setRadius(int radius) {
        _radius = radius;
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
            // The trailing 0 fills the flags parameter.
            ret = LtimgEfx.GaussianFilterBitmap(bitmapHandle, _radius, 0);
            // After the call the view perspective is read from the handle and copied to the image
            // only when it differs. This is skipped for a null image or a 0 handle.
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
            // Runs in finally, so the image refreshes its current bitmap handle even if the filter
            // fails or throws, and this happens before DATA is flagged.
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
        return "Gaussian";
    }
}
