/*
 * Declares the Java side of the package's native effects calls. Command classes call one of these
 * from their runCommand and return the int status it gives. EffectsUtilities passes that status to
 * RasterException.checkErrorCode. Images travel as long bitmap handles and enum options as their
 * getValue() ints. Counts come back through single-element int arrays.
 */
package belvira.imageprocessing.effects;

import belvira.LeadPoint;

/**
 * Package-private, so only code in this package can reach these bindings.
 */
class LtimgEfx {
    /**
     * Private and empty, so the class is never instantiated and serves only as a holder for its
     * static natives.
     */
    private LtimgEfx() {
    }

    public static native int AddBitmapNoise(long bitmapHandle, int noise, int flag, int reserved);

    public static native int AlphaBlendBitmap(long targetBitmapHandle, int targetX, int targetY, int blendWidth, int blendHeight, long blendBitmapHandle, int blendX, int blendY, int blendPercent, int flags);

    public static native int AntiAliasBitmap(long bitmapHandle, int left, int top, int width, int height);

    public static native int AverageFilterBitmap(long bitmapHandle, int radius, int flags);

    public static native int BinaryFilterBitmap(long bitmapHandle, BinaryFilter filter, int[] changedFlags, int reservedField);

    public static native int ColorHalfToneBitmap(long bitmapHandle, int yellow, int magenta, int cyan, int black, int angle, int flags);

    public static native int CombineBitmap(long bitmapHandle, int xDest, int yDest, int width, int height, long bitmapHandleSource, int xSource, int ySource, int operation, int flags);

    public static native int DeinterlaceBitmap(long bitmapHandle, int flags);

    public static native int DirectionEdgeStatisticalBitmap(long bitmapHandle, int dimension, int threshold, int x, int y, int width, int height);

    public static native int DisplaceMapBitmap(long bitmapSourceHandle, long bitmapMapHandle, int bias, int scale, int xValueDisplacement, int yValueDisplacement);

    public static native int EdgeDetectEffectBitmap(long bitmapHandle, int dimension, int type, int cmdType);

    /**
     * The two colors arrive as packed ints from RasterColor.toRgb, and
     * EdgeDetectStatisticalCommand always passes 0 for flags.
     */
    public static native int EdgeDetectStatisticalBitmap(long bitmapHandle, int dimension, int threshold, int edgeColor, int backgroundColor, int flags);

    /**
     * filter carries an EdgeDetectorCommandType value, for example 769 for LAPLACE1.
     * EdgeDetectorCommand then reads the handle's view perspective back and applies it to the
     * image if it differs.
     */
    public static native int EdgeDetectorBitmap(long bitmapHandle, int threshold, int filter, int flags);

    /**
     * EmbossCommand passes its direction value (0 to 7) as option and its depth as intensity.
     */
    public static native int EmbossBitmap(long bitmapHandle, int option, int intensity, int flags);

    /**
     * FeatherAlphaBlendCommand passes 0 for bitmapHandleSource or bitmapHandleMask when it holds
     * no source or mask image.
     */
    public static native int FeatherAlphaBlendBitmap(long bitmapHandleDestination, int xStart, int yStart, int width, int height, long bitmapHandleSource, int xRCSource, int yRCSource, long bitmapHandleMask, int xRCMask, int yRCMask, int reserved);

    public static native int GaussianFilterBitmap(long bitmapHandle, int radius, int flags);

    public static native int GetBitmapStatisticsInfo(long bitmapHandle, StatisticsInfo statisticsInfo, int left, int top, int width, int height);

    /**
     * count is points.length, or 0 when points is null. The loaded point count is written to
     * pointsCount[0], which getCurvePoints returns.
     */
    public static native int GetCurvePoints(int[] curveTable, LeadPoint[] points, int count, int[] pointsCount, int type);

    public static native int GetFunctionalLookupTable(int[] lookup, int lookUpSize, int minimumValue, int maximumValue, int amount, int flag);

    public static native int GetObjectInfo(long bitmapHandle, int[] left, int[] top, int[] width,
                                           int[] height, boolean includeBorder, int objectCount);

    public static native int GetPredefinedBinaryFilter(int filterType, BinaryFilter binaryFilter, int[] reserved);

    public static native int GetPredefinedSpatialFilter(int filterType, SpatialFilter spatialFilter, int[] reserved);

    /**
     * getUserLookupTable passes a one-element array as reserved and returns its first entry as the
     * point count.
     */
    public static native int GetUserLookUpTable(int[] userLookUpTable, int userLookUpTableSize, LeadPoint[] points, int pointsCount, int[] reserved, int flags);

    public static native int HighPassFilterBitmap(long bitmapHandle, int radius, int opacity, int flags);

    /**
     * MaskConvolutionCommand fills emboss, colorBias and reserved with its angle, depth and
     * height, in that order.
     */
    public static native int MaskConvolutionBitmap(long bitmapHandle, int emboss, int colorBias, int reserved, int convolutionType);

    public static native int OffsetBitmap(long bitmapHandle, int offsetX, int offsetY, int interpolation, int reserved);

    public static native int SharpenBitmap(long bitmapHandle, int amount, int flags);

    public static native int SmoothEdgesBitmap(long bitmapHandle, int flag, int edgeSize, int reserved);

    public static native int SpatialFilterBitmap(long bitmapHandle, SpatialFilter spatialFilter, int[] flag, int reserved);

    public static native int UnsharpMaskBitmap(long bitmapHandle, int amount, int radius, int threshold, int flags);

    public static native int UserFilterBitmap(long bitmapHandle, UserFilter userFilter, int[] flag, int reserved);
}
