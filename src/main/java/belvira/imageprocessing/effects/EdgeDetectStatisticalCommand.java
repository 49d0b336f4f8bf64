package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Finds the edges in an image by comparing the statistics of a grid of cells containing the pixels around each pixel. You can specify a color to use for
 * the edges and background.
 */
public class EdgeDetectStatisticalCommand extends RasterCommand
{
    /**
     * The no-argument constructor sets grid dimension 1, threshold 128, white edges and a black
     * background. Neither the constructors nor the setters check ranges, so values reach the
     * native call unchanged.
     */
    private int _dimension;
    private int _threshold;
    private RasterColor _edgeColor;
    private RasterColor _backGroundColor;

    /**
     * Creates an instance of the edge detect statistical command. The dimension of the neighbors grid is 1, the color threshold value is 128, the edge color is white and the background color is black.
     */
    public EdgeDetectStatisticalCommand()
    {
        this._dimension = 1;
        this._threshold = 128;
        this._edgeColor = new RasterColor(255, 255, 255);
        this._backGroundColor = new RasterColor(0, 0, 0);
    }

    /**
     * Creates an instance of the edge detect statistical command using the specified options.
     *
     * @param dimension - An int of the desired neighbors grid dimension. Above 3 there is no noticeable quality improvement compared to the processing time.
     * @param threshold - An int of the color distance that a neighbor pixel must have in order to be considered part of an edge. Pixels with a greater color distance from the current pixel are on an edge. Acceptable values are (0 - 255)
     * @param edgeColor - A RasterColor that specifies the color with which to paint edge pixels
     * @param backGroundColor - A RasterColor that specifies the color with which to paint the background area
     */
    public EdgeDetectStatisticalCommand(int dimension, int threshold, RasterColor edgeColor, RasterColor backGroundColor)
    {
        // Colors are stored as given. A null color is accepted here and only fails when runCommand
        // calls toRgb on it.
        this._dimension = dimension;
        this._threshold = threshold;
        this._edgeColor = edgeColor;
        this._backGroundColor = backGroundColor;
    }

    /**
     * Gets the dimension of the neighbors grid.
     *
     * @return An int
     */
    public int getDimension()
    {
        return _dimension;
    }

    /**
     * Sets the dimension of the neighbors grid.
     *
     * @param dimension - An int of the desired neighbors grid dimension. Above 3 there is no noticeable quality improvement compared to the processing time.
     */
    public void setDimension(int dimension)
    {
        _dimension = dimension;
    }

    /**
     * Gets the color distance that a neighbor pixel must have in order to be considered part of an edge.
     *
     * @return An int
     */
    public int getThreshold() {
        return _threshold;
    }

    /**
     * Sets the color distance that a neighbor pixel must have in order to be considered part of an edge.
     *
     * @param threshold - An int of the color distance that a neighbor pixel must have in order to be considered part of an edge. Pixels with a greater color distance from the current pixel are on an edge. Acceptable values are (0 - 255)
     */
    public void setThreshold(int threshold) {
        _threshold = threshold;
    }

    /**
     * Gets an RasterColor that specifies the color with which to paint edge pixels.
     *
     * @return An RasterColor{@link RasterColor}
     */
    public RasterColor getEdgeColor() {
        return _edgeColor;
    }

    /**
     * Sets an RasterColor that specifies the color with which to paint edge pixels.
     *
     * @param edgeColor - A RasterColor that specifies the color with which to paint pixels in an edge
     */
    public void setEdgeColor(RasterColor edgeColor) {
        _edgeColor = edgeColor;
    }

    /**
     * Gets an RasterColor that specifies the color with which to paint the background area.
     *
     * @return An RasterColor{@link RasterColor}
     */
    public RasterColor getBackGroundColor() {
        return _backGroundColor;
    }

    /**
     * Sets an RasterColor that specifies the color with which to paint the background area.
     *
     * @param backGroundColor - A RasterColor that specifies the color with which to paint the pixels inside all closed detected edges
     */
    public void setBackGroundColor(RasterColor backGroundColor) {
        _backGroundColor = backGroundColor;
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
            // Colors are converted to packed RGB ints at run time, so a color replaced through a
            // setter before running is the one used.
            int edgeColor = this._edgeColor.toRgb();
            int backGroundColor = this._backGroundColor.toRgb();
            // The trailing 0 fills the flags parameter. The native result code is returned as is;
            // a failure is not turned into an exception here.
            ret = LtimgEfx.EdgeDetectStatisticalBitmap(bitmapHandle, this._dimension, this._threshold, edgeColor, backGroundColor, 0);
        } finally {
            // This is in finally, so DATA is flagged even when the native call fails or a color
            // conversion throws. The image is always treated as changed.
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
        return "Edge Detect Statistical";
    }

}
