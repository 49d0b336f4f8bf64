package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Blends a rectangle on the destination image with the source image using an optional mask image. If no mask is specified, the effect is similar to a linear drawn while being restricted to the rectangle. 
 */
public class FeatherAlphaBlendCommand extends RasterCommand
{

    /**
     * Source and mask images are held by reference. Their bitmap handles are fetched only in
     * runCommand, so the handles used are those current at run time.
     */
    private RasterImage _sourceImage;
    private RasterImage _maskImage;
    private LeadRect _destinationRectangle;
    private LeadPoint _sourcePoint;
    private LeadPoint _maskSourcePoint;

    /**
     * Creates an instance of the Feather Alpha Blend Extended command.
     */
    public FeatherAlphaBlendCommand()
    {
        this._sourceImage = null;
        this._maskImage = null;
        this._destinationRectangle = new LeadRect(0, 0, 100, 100);
        this._sourcePoint = new LeadPoint(0, 0);
        this._maskSourcePoint = new LeadPoint(0,0);
    }

    /**
     * Creates an instance of the Feather Alpha Blend Extended command using the specified options.
     *
     * @param sourceImage - The source image.
     * @param sourcePoint - The upper left of the region in the source to start the copy operation.
     * @param destinationRectangle - The rectangle on the destination to be blended with the source.
     * @param maskImage - (Optional) The feather mask image.
     */
    public FeatherAlphaBlendCommand(RasterImage sourceImage, LeadPoint sourcePoint, LeadRect destinationRectangle, RasterImage maskImage)
    {
        // destinationRectangle and sourcePoint must be non-null because clone() is called on both.
        // The mask source point starts at (0, 0).
        this._sourceImage = sourceImage;
        this._maskImage = maskImage;
        // Constructors keep the results of clone(), while the setters and getters share the stored
        // object itself with the caller.
        this._destinationRectangle = destinationRectangle.clone();
        this._sourcePoint = sourcePoint.clone();
        this._maskSourcePoint = new LeadPoint(0,0);
    }

    /**
     * Creates an instance of the Feather Alpha Blend Extended command using the specified options and a source point for the mask, allowing the image to move under the mask.
     *
     * @param sourceImage - The source image.
     * @param sourcePoint - The upper left of the region in the source to start the copy operation.
     * @param destinationRectangle - The rectangle on the destination to be blended with the source.
     * @param maskImage - (Optional) The feather mask image.
     * @param maskSourcePoint - The upper left of the region in the source to start the copy operation from the mask. Used to scroll the mask under the image.
     */
    public FeatherAlphaBlendCommand(RasterImage sourceImage, LeadPoint sourcePoint, LeadRect destinationRectangle, RasterImage maskImage, LeadPoint maskSourcePoint)
    {
        this._sourceImage = sourceImage;
        this._maskImage = maskImage;
        this._destinationRectangle = destinationRectangle.clone();
        this._sourcePoint = sourcePoint.clone();
        // maskSourcePoint must also be non-null here.
        this._maskSourcePoint = maskSourcePoint.clone();
    }

    /**
     * Gets the source image.
     *
     * @return An RasterImage{@link RasterImage}
     */
    public RasterImage getSourceImage() {
        return _sourceImage;
    }

    /**
     * Sets the source image.
     *
     * @param sourceImage - The source image.
     */
    public void setSourceImage(RasterImage sourceImage) {
        _sourceImage = sourceImage;
    }

    /**
     * Gets the feather mask image.
     *
     * @return An RasterImage{@link RasterImage}
     */
    public RasterImage getMaskImage() {
        return _maskImage;
    }

    /**
     * Sets the feather mask image.
     *
     * @param maskImage - The feather mask image.
     */
    public void setMaskImage(RasterImage maskImage) {
        // Null is accepted and means no mask; runCommand then passes handle 0.
        _maskImage = maskImage;
    }

    /**
     * Gets the rectangle on the destination to be blended with the source.
     *
     * @return A LeadRect{@link LeadRect}
     */
    public LeadRect getDestinationRectangle() {
        return _destinationRectangle;
    }

    /**
     * Sets the rectangle on the destination to be blended with the source.
     *
     * @param destinationRectangle - The rectangle on the destination to be blended with the source.
     */
    public void setDestinationRectangle(LeadRect destinationRectangle) {
        _destinationRectangle = destinationRectangle;
    }

    /**
     * Gets the upper left of the region in the source to start the copy operation.
     *
     * @return A LeadPoint{@link LeadPoint}
     */
    public LeadPoint getSourcePoint() {
        return _sourcePoint;
    }

    /**
     * Sets the upper left of the region in the source to start the copy operation.
     *
     * @param sourcePoint - The upper left of the region in the source to start the copy operation.
     */
    public void setSourcePoint(LeadPoint sourcePoint) {
        _sourcePoint = sourcePoint;
    }

    /**
     * Gets the upper left of the region in the source to start the copy operation. Used to scroll the mask under the image.
     *
     * @return A LeadPoint{@link LeadPoint}
     */
    public LeadPoint getMaskSourcePoint() {
        return _maskSourcePoint;
    }

    /**
     * Sets the upper left of the region in the source to start the copy operation. Used to scroll the mask under the image.
     *
     * @param maskSourcePoint - The upper left of the region in the source to start the copy operation.
     */
    public void setMaskSourcePoint(LeadPoint maskSourcePoint) {
        _maskSourcePoint = maskSourcePoint;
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
            long sourceHandle = 0;
            // A null source or mask is passed to the native call as handle 0.
            if (_sourceImage != null)
                sourceHandle = _sourceImage.getCurrentBitmapHandle();

            long maskHandle = 0;
            if (_maskImage != null)
                maskHandle = _maskImage.getCurrentBitmapHandle();

            // The rectangle is sent as left, top, width and height, then the source handle with
            // its point, then the mask handle with its point; the trailing 0 fills the reserved
            // slot. A null rectangle or point throws here.
            ret = LtimgEfx.FeatherAlphaBlendBitmap(bitmapHandle, _destinationRectangle.getLeft(), _destinationRectangle.getTop(), _destinationRectangle.getWidth(), _destinationRectangle.getHeight(), sourceHandle, _sourcePoint.getX(), _sourcePoint.getY(), maskHandle, _maskSourcePoint.getX(), _maskSourcePoint.getY(), 0);
        } finally {
            // Set in finally, so DATA is flagged even when the handle lookup or the native call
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
        return "Feather Alpha Blend Extended";
    }
}
