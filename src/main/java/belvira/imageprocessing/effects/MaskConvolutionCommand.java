package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Applies emboss or edge detection effect over the image. You can configure the angle of the emboss and the depth of the effect.
 */
public class MaskConvolutionCommand extends RasterCommand
{

    /**
     * The defaults are EMBOSS, angle 0, depth 150 (the midpoint of the documented 100 to 200
     * range) and height 3. Neither the constructors nor the setters check ranges.
     */
    private MaskConvolutionCommandType _type;
    private int _angle;
    private int _depth;
    private int _height;

    /**
     * Creates an instance of the Mask Convolution command. The type of this convolution is `Emboss`, the angle is 0, the depth is 150, and the height is 3.
     */
    public MaskConvolutionCommand()
    {
        _type = MaskConvolutionCommandType.EMBOSS;
        _angle = 0;
        _depth = 150;
        _height = 3;
    }

    /**
     * Creates an instance of the Mask Convolution command using the specified parameters.
     *
     * @param angle - The angle at which the embossed effect is rendered (only applies to the original emboss filter). The value must be between 0 and 255. This parameter is ignored for other types of filters.
     * @param depth - The depth of the mask convolution to produce. Value must be from 100 to 200. A value of 100 indicates a positive depth and 200 indicates a negative depth.
     * @param height - The height (or matrix size) of the mask convolution. The value must be between 1 and 7. Higher height values cause higher changes in pixel values, which improve the conversion but also increase the processing time.
     * @param type - A MaskConvolutionCommandType{@link MaskConvolutionCommandType} with the type of mask convolution to produce.
     */
    public MaskConvolutionCommand(int angle, int depth, int height, MaskConvolutionCommandType type)
    {
        // type is not checked here; a null type fails only when runCommand calls getValue on it.
        _type = type;
        _angle = angle;
        _depth = depth;
        _height = height;
    }

    /**
     * Gets the angle at which the embossed effect is rendered (only applies to the original emboss filter). 
     *
     * @return An int
     */
    public int getAngle() {
        return _angle;
    }

    /**
     * Sets the angle at which the embossed effect is rendered (only applies to the original emboss filter). 
     *
     * @param angle - The angle at which the embossed effect is rendered (only applies to the original emboss filter). The value must be between 0 and 255. This parameter is ignored for other types of filters.
     */
    public void setAngle(int angle) {
        _angle = angle;
    }

    /**
     * Gets the depth of the mask convolution to produce. 
     *
     * @return An int
     */
    public int getDepth() {
        return _depth;
    }

    /**
     * Sets the depth of the mask convolution to produce. 
     *
     * @param depth - The depth of the mask convolution to produce. Value must be from 100 to 200. A value of 100 indicates a positive depth and 200 indicates a negative depth.
     */
    public void setDepth(int depth) {
        _depth = depth;
    }

    /**
     * Gets the height (or matrix size) of the mask convolution. 
     *
     * @return An int
     */
    public int getHeight() {
        return _height;
    }

    /**
     * Sets the height (or matrix size) of the mask convolution. 
     *
     * @param height - The height (or matrix size) of the mask convolution. The value must be between 1 and 7. Higher height values cause higher changes in pixel values, which improve the conversion but also increase the processing time.
     */
    public void setHeight(int height) {
        _height = height;
    }

    /**
     * Gets the type of mask convolution to produce. 
     *
     * @return An MaskConvolutionCommandType{@link MaskConvolutionCommandType}
     */
    public MaskConvolutionCommandType getType() {
        return _type;
    }

    /**
     * Sets the type of mask convolution to produce. 
     *
     * @param type - The type of mask convolution to produce.
     */
    public void setType(MaskConvolutionCommandType type) {
        _type = type;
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
            // Arguments go by position: angle, depth and height land in the native parameters
            // named emboss, colorBias and reserved, and the type value goes last. Reordering them
            // changes what the native code receives.
            ret = LtimgEfx.MaskConvolutionBitmap(bitmapHandle, _angle, _depth, _height, _type.getValue());
        } finally {
            // Runs in finally, so the image refreshes its current bitmap handle and is flagged
            // changed even when the native call fails or throws.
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
        return "Mask Convolution";
    }
}
