package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Gets the values of the red, green, and blue channels of a one dimensional line across the image.
 */
public class LineProfileCommand extends RasterCommand {

    // Private Fields

    // The buffer to hold blue values.
    private int[] _blueBuffer;

    // The buffer to hold green values.
    private int[] _greenBuffer;

    // The buffer to hold red values.
    private int[] _redBuffer;

    // The starting point.
    private LeadPoint _firstPoint;

    // The ending point.
    private LeadPoint _secondPoint;

    // Constructors

    /**
     * Constructor of the class {@link LineProfileCommand}.
     */
    public LineProfileCommand() {
        // Both points start as new LeadPoint objects, so runCommand can read them without a null
        // check.
        this._firstPoint = new LeadPoint();
        this._secondPoint = new LeadPoint();
    }

    /**
     * Constructor of the class {@link LineProfileCommand}.
     * 
     * @param[in] inFirstPoint The starting point.
     * @param[in] inSecondPoint The ending point.
     */
    public LineProfileCommand(LeadPoint inFirstPoint, LeadPoint inSecondPoint) {
        // Stored by reference; null points make runCommand throw NullPointerException.
        this._firstPoint = inFirstPoint;
        this._secondPoint = inSecondPoint;
    }

    /**
     * The starting point.
     * 
     * @return Start point.
     */
    public LeadPoint getFirstPoint() {
        return _firstPoint;
    }

    public void setFirstPoint(LeadPoint inPoint) {
        _firstPoint = inPoint;
    }

    /**
     * The ending point.
     * 
     * @return End point.
     */
    public LeadPoint getSecondPoint() {
        return _secondPoint;
    }

    public void setSecondPoint(LeadPoint inPoint) {
        _secondPoint = inPoint;
    }

    /**
     * The buffer that contains red values of each pixel from the start point to the end point.
     * 
     * @return Red buffer.
     */
    public int[] getRedBuffer() {
        // Null until runCommand has run; each run allocates a new array, and references returned
        // before that run no longer follow it.
        return _redBuffer;
    }

    /**
     * The buffer that contains green values of each pixel from the start point to the end point.
     * 
     * @return Green buffer.
     */
    public int[] getGreenBuffer() {
        return _greenBuffer;
    }

    /**
     * The buffer that contains blue values of each pixel from the start point to the end point.
     * 
     * @return Blue buffer.
     */
    public int[] getBlueBuffer() {
        return _blueBuffer;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Line Profile";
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

            // The corners are ordered so that the spans below are never negative, whichever point
            // the line starts from.
            int firstLev = Math.min(_secondPoint.getX(), _firstPoint.getX());
            int secondLev = Math.max(_secondPoint.getX(), _firstPoint.getX());
            int minimumLev = Math.min(_secondPoint.getY(), _firstPoint.getY());
            int maximumLev = Math.max(_secondPoint.getY(), _firstPoint.getY());

            // w and h are pixel distances, so each count is one less than the number of pixels on
            // that axis.
            int w = secondLev - firstLev;
            int h = maximumLev - minimumLev;

            // The buffers hold one entry per pixel along the longer axis of the line
            if (w > h) {
                w += 1;
                _redBuffer = new int[w];
                _greenBuffer = new int[w];
                _blueBuffer = new int[w];
            } else {
                h += 1;
                _redBuffer = new int[h];
                _greenBuffer = new int[h];
                _blueBuffer = new int[h];
            }
            // Run the LineProfile command on the bitmap handle
            returnCode = LtimgColor.LineProfile(bitmapHandle, _firstPoint, _secondPoint, _redBuffer, _greenBuffer, _blueBuffer, 0);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
