package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Makes objects of a scene change brightness or color so that the objects appear lighter and less luminous.
 */
public class LightControlCommand extends RasterCommand {

    // Private Fields

    // The lower case adjustment means how much the intensity to reduce in the low end.
    private int[] _lowerAverage;

    // The "gray world" which means how much the intensity you want to preserve.
    private int[] _average;

    // The upper case adjustment means how much the intensity to reduce in the high end.
    private int[] _upperAverage;

    // A value specifying which color space to use.
    private LightControlCommandType _type;

    // Constructors

    /**
     * Constructor of the class {@link LightControlCommand}.
     */
    public LightControlCommand() {
        // All three arrays stay null until set, and runCommand hands them to the native call as
        // they are.
        this._lowerAverage = null;
        this._average = null;
        this._upperAverage = null;
        // RGB is the default colour space when no arguments are given.
        this._type = LightControlCommandType.RGB;
    }

    /**
     * Constructor of the class {@link LightControlCommand}.
     * 
     * @param[in] inLowerAverage The lower case adjustment means how much the intensity to reduce in the low end.
     * @param[in] inAverage The "gray world" which means how much the intensity you want to preserve.
     * @param[in] inUpperAverage The upper case adjustment means how much the intensity to reduce in the high end.
     * @param[in] inType A value specifying which color space to use.
     */
    public LightControlCommand(int[] inLowerAverage, int[] inAverage, int[] inUpperAverage, LightControlCommandType inType) {
        // The arrays are stored by reference, so later changes the caller makes to them reach the
        // next run.
        this._lowerAverage = inLowerAverage;
        this._average = inAverage;
        this._upperAverage = inUpperAverage;
        this._type = inType;
    }

    /**
     * The lower case adjustment means how much the intensity to reduce in the low end.
     * 
     * @return Lower average.
     */
    public int[] getLowerAverage() {
        return _lowerAverage;
    }

    public void setLowerAverage(int[] inLowerAverage) {
        _lowerAverage = inLowerAverage;
    }

    /**
     * The upper case adjustment means how much the intensity to reduce in the high end.
     * 
     * @return Upper average.
     */
    public int[] getUpperAverage() {
        return _upperAverage;
    }

    public void setUpperAverage(int[] inUpperAverage) {
        _upperAverage = inUpperAverage;
    }

    /**
     * The "gray world" which means how much the intensity you want to preserve.
     * 
     * @return Average.
     */
    public int[] getAverage() {
        return _average;
    }

    public void setAverage(int[] inAverage) {
        _average = inAverage;
    }

    /**
     * A value specifying which color space to use.
     * 
     * @return Type.
     */
    public LightControlCommandType getType() {
        return _type;
    }

    public void setType(LightControlCommandType inType) {
        _type = inType;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Light Control";
    }

    // Protected Methods

    /**
     * @see belvira.imageprocessing.RasterCommand#runCommand(belvira.RasterImage,long,int[])
     */
    protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
        // Holds the native result; if LightControlBitmap throws, this value is never returned.
        int returnCode = L_ERROR.SUCCESS.getValue();

        try {

            // Run the LightControl command on the bitmap handle
            returnCode = LtimgColor.LightControlBitmap(bitmapHandle, _lowerAverage, _average, _upperAverage, _type.getValue());

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
