package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Re-maps the hues on an image according to the hue, saturation and value tables. The mask is used to mask the pixels to be changed
 */
public class RemapHueCommand extends RasterCommand {

    // Private Fields

    // Array of values to use as a mask. Only pixels specified in this array will be changed according to the values in the Hue, Saturation and Value arrays. Indices correspond to hues.
    private int[] _mask;

    // Array of values to which hues will be changed. Indices correspond to hues.
    private int[] _hueTable;

    // Array of values to which saturation will be changed. Indices correspond to hues.
    private int[] _saturationTable;

    // Array of values to which value (intensity) will be changed. Indices correspond to hues.
    private int[] _valueTable;

    // Length of the mask, hue, saturation and value tables
    private int _lookUpTableLength;

    // Constructors

    /**
     * Constructor of the class {@link RemapHueCommand}.
     */
    public RemapHueCommand() {
        // All tables start null with length 0; they must be set before running, and all must have
        // at least _lookUpTableLength entries.
        this._mask = null;
        this._hueTable = null;
        this._saturationTable = null;
        this._valueTable = null;
        this._lookUpTableLength = 0;
    }

    /**
     * Constructor of the class {@link RemapHueCommand}.
     * 
     * @param[in] inMask Array of values to use as a mask. Only pixels specified in this array will be changed according to the values in the Hue, Saturation and Value arrays. Indices correspond to hues.
     * @param[in] inHueTable Array of values to which hues will be changed. Indices correspond to hues.
     * @param[in] inSaturationTable Array of values to which saturation will be changed. Indices correspond to hues.
     * @param[in] inValueTable Array of values to which value (intensity) will be changed. Indices correspond to hues.
     * @param[in] inLookUpTableLength Length of the arrays specified by inMask, inHueTable, inSaturationTable and inValueTable
     */
    public RemapHueCommand(int[] inMask, int[] inHueTable, int[] inSaturationTable, int[] inValueTable, int inLookUpTableLength) {
        // Arrays are stored by reference, and the length is never checked against them.
        this._mask = inMask;
        this._hueTable = inHueTable;
        this._saturationTable = inSaturationTable;
        this._valueTable = inValueTable;
        // This length is kept separately from the arrays, so it must be updated whenever a table
        // is replaced.
        this._lookUpTableLength = inLookUpTableLength;
    }

    /**
     * Array of values to use as a mask. Only pixels specified in this array will be changed according to the values in the Hue, Saturation and Value arrays. Indices correspond to hues.
     * 
     * @return Current value
     */
    public int[] getMask() {
        return _mask;
    }

    public void setMask(int[] inMask) {
        _mask = inMask;
    }

    /**
     * Array of values to which hues will be changed. Indices correspond to hues.
     * 
     * @return Current value
     */
    public int[] getHueTable() {
        return _hueTable;
    }

    public void setHueTable(int[] inHueTable) {
        _hueTable = inHueTable;
    }

    /**
     * Array of values to which saturation will be changed. Indices correspond to hues.
     * 
     * @return Current value
     */
    public int[] getSaturationTable() {
        return _saturationTable;
    }

    public void setSaturationTable(int[] inSaturationTable) {
        _saturationTable = inSaturationTable;
    }

    /**
     * Array of values to which value (intensity) will be changed. Indices correspond to hues.
     * 
     * @return Current value
     */
    public int[] getValueTable() {
        return _valueTable;
    }

    public void setValueTable(int[] inValueTable) {
        _valueTable = inValueTable;
    }

    /**
     * Length of the mask, hue, saturation and value tables.
     * 
     * @return Current value
     */
    public int getLookUpTableLength() {
        return _lookUpTableLength;
    }

    /**
     * Must not exceed the length of any of the four tables, because the native call reads that
     * many entries from each.
     */
    public void setLookUpTableLength(int inLookUpTableLength) {
        _lookUpTableLength = inLookUpTableLength;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Remap Hue";
    }

    // Protected Methods

    /**
     * @see belvira.imageprocessing.RasterCommand#runCommand(belvira.RasterImage,long,int[])
     */
    protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
        int returnCode = L_ERROR.SUCCESS.getValue();

        try {

            // Run the RemapHue command on the bitmap handle
            returnCode = LtimgColor.RemapBitmapHue(bitmapHandle, _mask, _hueTable, _saturationTable, _valueTable, _lookUpTableLength, 0);

        } finally {

            // Tell the image that its DATA has changed so that it updates its views.
            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
