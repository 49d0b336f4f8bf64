package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Applies histogram functions on a localize modification of the image.
 */
public class LocalHistogramEqualizeCommand extends RasterCommand {

    // Private Fields

    // The width of the modify window in pixels
    private int _width;

    // The height of the modify window in pixels
    private int _height;

    // The width of the modify data in pixels
    private int _widthExtension;

    // The height of the modify data in pixels
    private int _heightExtension;

    // Nonzero to smooth the map; otherwise, zero.
    private int _smooth;

    // A value specifying whether to use normal or adaptive histogram equalization.
    private HistogramEqualizeType _type;

    // Constructors

    /**
     * Constructor of the class {@link LocalHistogramEqualizeCommand}.
     */
    public LocalHistogramEqualizeCommand() {
        // Zero sizes with type NONE are the defaults; the native side decides what it does with
        // them.
        this._width = 0;
        this._height = 0;
        this._widthExtension = 0;
        this._heightExtension = 0;
        this._smooth = 0;
        // A null type makes runCommand throw NullPointerException before the native call runs.
        this._type = HistogramEqualizeType.NONE;
    }

    /**
     * Constructor of the class {@link LocalHistogramEqualizeCommand}.
     * 
     * @param[in] inWidth The width of the modify window in pixels.
     * @param[in] inHeight The height of the modify window in pixels.
     * @param[in] inWidthExtension The width of the modify data in pixels.
     * @param[in] inHeightExtension The height of the modify data in pixels.
     * @param[in] inSmooth Nonzero to smooth the map; otherwise, zero.
     * @param[in] inType A value specifying whether to use normal or adaptive histogram equalization.
     */
    public LocalHistogramEqualizeCommand(int inWidth, int inHeight, int inWidthExtension, int inHeightExtension, int inSmooth, HistogramEqualizeType inType) {
        this._width = inWidth;
        this._height = inHeight;
        this._widthExtension = inWidthExtension;
        this._heightExtension = inHeightExtension;
        this._smooth = inSmooth;
        this._type = inType;
    }

    /**
     * The width of the modify window in pixels.
     * 
     * @return Width.
     */
    public int getWidth() {
        return _width;
    }

    public void setWidth(int inWidth) {
        _width = inWidth;
    }

    /**
     * The height of the modify window in pixels.
     * 
     * @return Height.
     */
    public int getHeight() {
        return _height;
    }

    public void setHeight(int inHeight) {
        _height = inHeight;
    }

    /**
     * The width of the modify data in pixels.
     * 
     * @return Width extension.
     */
    public int getWidthExtension() {
        return _widthExtension;
    }

    public void setWidthExtension(int inWidthExtension) {
        _widthExtension = inWidthExtension;
    }

    /**
     * The height of the modify data in pixels.
     * 
     * @return Height extension.
     */
    public int getHeightExtension() {
        return _heightExtension;
    }

    public void setHeightExtension(int inHeightExtension) {
        _heightExtension = inHeightExtension;
    }

    /**
     * Nonzero to smooth the map; otherwise, zero.
     * 
     * @return Smooth.
     */
    public int getSmooth() {
        return _smooth;
    }

    public void setSmooth(int inSmooth) {
        _smooth = inSmooth;
    }

    /**
     * A value specifying whether to use normal or adaptive histogram equalization.
     * 
     * @return Type.
     */
    public HistogramEqualizeType getType() {
        return _type;
    }

    public void setType(HistogramEqualizeType inType) {
        _type = inType;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Local Histogram Equalize";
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

            // Call the LocalHistoEqualizeBitmap method on the bitmap handle
            returnCode = LtimgColor.LocalHistoEqualizeBitmap(bitmapHandle, _width, _height, _widthExtension, _heightExtension, _type.getValue(), _smooth, 0);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
