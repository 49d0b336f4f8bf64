package belvira.imageprocessing.effects;

import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.RasterException;

/**
 * Helper methods for computing curve points, functional lookup tables and user lookup tables.
 */
public class EffectsUtilities
{
    /**
     * Creates an instance of the Effects Utilities class.
     */
    private EffectsUtilities()
    {
    }

    /**
     * Gets the curve points from the curve table.
     *
     * @param table -  The table where the curve table is stored.
     * @param points - The points of the curve table. Call this function with this parameter set to null to get the number of points in the curve table regardless of the data stored in this array.
     * @param type - The type of table in the table buffer.
     * @return An int representing the number of points of the curve table that were actually loaded
     */
    public static int getCurvePoints(int[] table, LeadPoint[] points, CurvePointsType type) {
        // A null or empty table is reported through checkErrorCode as an invalid parameter before
        // any native call.
        if (table == null || table.length <= 0) {
            RasterException.checkErrorCode(L_ERROR.ERROR_INV_PARAMETER.getValue());
        }

        // One-element out array. The method returns element 0 after the native call, and it starts
        // at 0.
        int[] pnCount = new int[1];
        // With points null the capacity passed is 0, which asks only for the number of points.
        // type must be non-null.
        int ret = LtimgEfx.GetCurvePoints(table, points, points != null ? points.length : 0, pnCount, type.getValue());
        RasterException.checkErrorCode(ret);
        return pnCount[0];
    }

    /**
     * Fills the table of pixel values with the specified type of lookup table.
     *
     * @param table - The table that will be filled
     * @param minValue - The number that defines the minimum value used to compute the lookup table.
     * @param maxValue - The number that defines the maximum value used to compute the lookup table.
     * @param amount
     * @param flags - Flags that define the make-up of the table
     */
    public static void getFunctionalLookupTable(int[] table, int minValue, int maxValue, int amount, FunctionalLookupTableFlags flags) {
        if (table == null || table.length <= 0) {
            RasterException.checkErrorCode(L_ERROR.ERROR_INV_PARAMETER.getValue());
        }
        // The whole array length is passed as the table size. flags is a single constant, so
        // SIGNED (0x10) cannot be combined with a method through this call.
        int ret = LtimgEfx.GetFunctionalLookupTable(table, table != null ? table.length : 0, minValue, maxValue, amount, flags.getValue());
        RasterException.checkErrorCode(ret);
    }

    /**
     * Fills the table of pixel values with a lookup table computed from user defined points.
     *
     * @param table - The table where the pixel values will be stored. This will be the user lookup table.
     * @param points - The user defined points to be used to compute the user lookup table.
     * @return An int representing the number of points that will be used to get the curve points.
     */
    public static int getUserLookupTable(int[] table, LeadPoint[] points) {
        if (table == null || table.length <= 0) {
            RasterException.checkErrorCode(L_ERROR.ERROR_INV_PARAMETER.getValue());
        }

        int[] pnCount = new int[1];
        // pnCount goes into the slot the native declaration names reserved, and the flags are 0.
        // The returned count stays 0 unless the native call writes element 0.
        int ret = LtimgEfx.GetUserLookUpTable(table, table != null ? table.length : 0, points, points != null ? points.length : 0, pnCount, 0);
        RasterException.checkErrorCode(ret);
        return pnCount[0];
    }
}
