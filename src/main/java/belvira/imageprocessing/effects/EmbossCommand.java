package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Embosses an image by finding edges at constant angles and highlights the edges along with setting the background to a neutral gray. The embossing angle can be set in one of eight directions of a compass. The depth of the effect can also be set, which increases the size of neighboring pixels examined for an edge.
 */
public class EmbossCommand extends RasterCommand
{
    /**
     * The defaults are NORTH and depth 1. The constructor and setters store values without range
     * checks.
     */
    private EmbossCommandDirection _direction;
    private int _depth;

    /**
     * Creates an instance of the Emboss command. The direction is North and the depth is 1.
     */
    public EmbossCommand()
    {
        _direction = EmbossCommandDirection.NORTH;
        _depth = 1;
    }

    /**
     * Creates an instance of the Emboss command using the specified options. 
     *
     * @param direction - A EmbossCommandDirection{@link EmbossCommandDirection} with the direction of the effect.
     * @param depth - The depth of the effect.
     */
    public EmbossCommand(EmbossCommandDirection direction, int depth)
    {
        _direction = direction;
        _depth = depth;
    }

    /**
     * Gets the direction of the effect.
     *
     * @return An EmbossCommandDirection{@link EmbossCommandDirection}
     */
    public EmbossCommandDirection getDirection() {
        return _direction;
    }

    /**
     * Sets the direction of the effect.
     *
     * @param direction - A EmbossCommandDirection{@link EmbossCommandDirection} with the direction of the effect.
     */
    public void setDirection(EmbossCommandDirection direction) {
        _direction = direction;
    }

    /**
     * Gets the depth of the effect.
     *
     * @return An int
     */
    public int getDepth() {
        return _depth;
    }

    /**
     * Sets the depth of the effect.
     *
     * @param depth - The depth of the effect.
     */
    public void setDepth(int depth) {
        _depth = depth;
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
            // _direction must be non-null. Direction and depth fill the native parameters named
            // option and intensity, and the trailing 0 is flags.
            ret = LtimgEfx.EmbossBitmap(bitmapHandle, this._direction.getValue(), this._depth, 0);
        } finally {
            // Set in finally, so the image is marked changed even when the native call fails or
            // throws.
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
        return "Emboss";
    }
}
