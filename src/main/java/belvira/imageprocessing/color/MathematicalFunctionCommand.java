package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Applies a mathematical function to the pixel values of an image.
 */
public class MathematicalFunctionCommand extends RasterCommand {

    // Private Fields

    // Mathematic function to apply
    private MathematicalFunctionCommandType _type;

    // The calculated pixels are scaled by this number.
    private int _factor;

    // Constructors

    /**
     * Constructor of the class {@link MathematicalFunctionCommand}.
     */
    public MathematicalFunctionCommand() {
        // Defaults to cosine with a factor of 1, meaning no extra scaling.
        this._type = MathematicalFunctionCommandType.COSINE;
        this._factor = 1;
    }

    /**
     * Constructor of the class {@link MathematicalFunctionCommand}.
     * 
     * @param[in] inType Mathematic function to apply to the image.
     * @param[in] inFactor The calculated pixels are scaled by this number.
     */
    public MathematicalFunctionCommand(MathematicalFunctionCommandType inType, int inFactor) {
        // A null inType throws NullPointerException in runCommand, not here.
        this._type = inType;
        this._factor = inFactor;
    }

    /**
     * Mathematic function to apply to the image. {@link MathematicalFunctionCommandType#SQUARE} calculates the pixel's square. {@link MathematicalFunctionCommandType#LOGARITHM} calculates the pixel's logarithm. {@link MathematicalFunctionCommandType#SQUARE_ROOT} calculates the pixel's square root. {@link MathematicalFunctionCommandType#SINE} calculates the pixel's sine. {@link MathematicalFunctionCommandType#COSINE} calculates the pixel's cosine.
     * 
     * @return Type
     */
    public MathematicalFunctionCommandType getType() {
        return _type;
    }

    public void setType(MathematicalFunctionCommandType inType) {
        _type = inType;
    }

    /**
     * The calculated pixels are scaled by this number.
     * 
     * @return Factor
     */
    public int getFactor() {
        return _factor;
    }

    public void setFactor(int inFactor) {
        _factor = inFactor;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Mathematical Function";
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

            // Call the MathFunctionBitmap method on the bitmap handle
            returnCode = LtimgColor.MathFunctionBitmap(bitmapHandle, _type.getValue(), _factor, 0);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
