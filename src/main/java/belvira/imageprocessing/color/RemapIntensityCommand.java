package belvira.imageprocessing.color;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;

/**
 * Changes the brightness (or contrast) of a RasterImage by changing the value of the RasterImage lookup table.
 */
public class RemapIntensityCommand extends RasterCommand {

    // Private Fields

    // Flag that indicate whether modifications to contrast or intensity are done on one or more lookup tables
    private int _flags;

    // The lookup table to use to remap the pixels on the image.
    private int[] _lookupTable;

    // Constructors

    /**
     * Constructor of the class {@link RemapIntensityCommand}.
     */
    public RemapIntensityCommand() {
        // The flags default to MASTER, which is 0.
        this._flags = RemapIntensityCommandFlags.MASTER.getValue();
        this._lookupTable = null;
    }

    /**
     * Constructor of the class {@link RemapIntensityCommand}.
     * 
     * @param[in] inFlags Flag that indicate whether modifications to contrast or intensity are done on one or more lookup tables.
     * @param[in] inLookupTable Lookup table to use to remap the pixels on the image.
     */
    public RemapIntensityCommand(int inFlags, int[] inLookupTable) {
        this._flags = inFlags;
        this._lookupTable = inLookupTable;
    }

    /**
     * Flag that indicate whether modifications to contrast or intensity are done on one or more lookup tables. Default value is {@link RemapIntensityCommandFlags#MASTER}.
     * 
     * @return Flags
     */
    public int getFlags() {
        return _flags;
    }

    public void setFlags(int inFlags) {
        _flags = inFlags;
    }

    /**
     * The lookup table to use to remap the pixels on the image.
     * 
     * @return Look up table
     */
    public int[] getLookupTable() {
        return _lookupTable;
    }

    public void setLookupTable(int[] inLookupTable) {
        _lookupTable = inLookupTable;
    }

    // Public Methods

    /**
     * Returns the caption text of the command. Used in UI.
     * 
     * @return Text
     */
    public String toString() {
        return "Remap Intensity";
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
            // The length comes from the array itself, so a null table throws NullPointerException
            // before the native call, and DATA is flagged anyway. _flags goes as the native flags
            // argument.
            returnCode = LtimgColor.RemapBitmapIntensity(bitmapHandle, _lookupTable, _lookupTable.length, _flags);
        } finally {

            changedFlags[0] |= RasterImageChangedFlags.DATA;

        }
        return returnCode;
    }

}
