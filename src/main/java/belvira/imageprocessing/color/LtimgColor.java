package belvira.imageprocessing.color;

import belvira.LeadPoint;
import belvira.RasterColor;

/**
 * Native binding with the belvira ltimg library, Color functions category.
 */
class LtimgColor {

    /*
     * Private constructor prevents instantiation; all members are static.
     */
    private LtimgColor() {
    }

    /**
     * Verify that the given value is between 0 and 255
     * 
     * @param[in] inValue Integer to be validated with range
     * 
     * @return Value between 0 and 255
     */
    public static int KeepInRange8(int inValue) {

        // Clamps to 0..255. Example: -4 gives 0, 300 gives 255 and 128 stays 128.
        int value = inValue;
        value = Math.min(Math.max(value, 0), 255);
        return value;
    }

    /**
     * Verify that the given value is between 0 and 65535
     * 
     * @param[in] inValue Integer to be validated with range
     * 
     * @return Value between 0 and 65535
     */
    public static int KeepInRange16(int inValue) {

        // Clamps to 0..65535, the range of a 16-bit channel. Example: 70000 gives 65535.
        int value = inValue;
        value = Math.min(Math.max(value, 0), 65535);
        return value;
    }

    /**
     * Increases the contrast of the image.
     * 
     * @param[in] inPBitmap Handle to the RasterImage.
     * @param[in] inStrength Strength of the effect.
     * @param[in] inWndSize Size of the region.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int AdaptiveContrastBitmap(long inPBitmap, int inStrength, int inWndSize, int inFlags);

    /**
     * Combines two RasterImages pixel by pixel.
     * 
     * @param[in, out] inPBitmap Specifies the first RasterImage. This is usually the background layer. Upon return, this parameter contains the computed values of the bitmap.
     * @param[in] inPBitmapMask Specifies the second RasterImage. This is usually the foreground layer.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int AddBitmaps(long inPBitmap, long inPBitmapMask, int inFlags);

    /**
     * Combines two RasterImages using a weight factor.
     * 
     * @param[in, out] inPBitmap Specifies the first RasterImage. This is usually the background layer. Upon return, this parameter contains the computed values of the bitmap.
     * @param[in] inPBitmapMask Specifies the second RasterImage. This is usually the foreground layer.
     * @param[in] inWeights Array of weight values.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int AddWeightedBitmaps(long inPBitmap, long inPBitmapMask, int[] inWeights, int inFlags);

    /**
     * Adjusts the tint of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inHue Tone value.
     * @param[in] inSat Saturation value.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int AdjustBitmapTint(long inPBitmap, int inHue, int inSat, int inFlags);

    /**
     * Performs a math or logical operation on a RasterImage.
     * 
     * @param[in, out] inPBitmap Handle to the source RasterImage.
     * @param[in] inPBitmapMask Mask value.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ApplyMathLogicBitmap(long inPBitmap, int inPBitmapMask, int inFlags);

    /**
     * Detects and turns off the scanner background.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int AutoBinaryBitmap(long inPBitmap, int inFlags);

    /**
     * Automatically changes the brightness and the contrast of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[out] inLvlClr LVLCLR structure which is filled with the calculated data for the function {@link LtimgColor#ColorLevelBitmap(long, LVLCLR, int)}.
     * @param[in] inLowSat Low saturation value. The histogram is ignored below the values specified by this number.
     * @param[in] inHighSat High saturation value. The histogram is ignored above the values specified by this number.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int AutoColorLevelBitmap(long inPBitmap, LVLCLR inLvlClr, int inLowSat, int inHighSat, int inFlags);

    /**
     * Changes the red, green, or blue components of the colors of a RasterImage.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inRedBalance Settings to modify the red component.
     * @param[in] inGrnBalance Settings to modify the green component.
     * @param[in] inBluBalance Settings to modify the blue component.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int BalanceColors(long inPBitmap, BALANCING inRedBalance, BALANCING inGrnBalance, BALANCING inBluBalance, int inFlags);

    /**
     * Changes the contrast of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inContrast Contrast percentage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ChangeBitmapContrast(long inPBitmap, int inContrast, int inFlags);

    /**
     * Changes the color of the image by applying a constant hue to all pixels.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inTone Tone value.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ChangeBitmapHue(long inPBitmap, int inTone, int inFlags);

    /**
     * Changes the intensity of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inIntensity Intensity value.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ChangeBitmapIntensity(long inPBitmap, int inIntensity, int inFlags);

    /**
     * Changes the saturation of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inSaturation Saturation value.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ChangeBitmapSaturation(long inPBitmap, int inSaturation, int inFlags);

    /**
     * Uses hue, saturation, and intensity to change a range of hues.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inTone Tone value.
     * @param[in] inSat Saturation value.
     * @param[in] inLight Intensity value.
     * @param[in] inHSIColors Array of HSIDATAs. Each entry in this array is a HSIDATA to change.
     * @param[in] inNumberColors The number of HSIDATAs in the array specified by inHSIColors.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ChangeHueSatIntBitmap(long inPBitmap, int inTone, int inSat, int inLight, HSIDATA[] inHSIColors, int inNumberColors, int inFlags);

    /**
     * Mixes the channels of a RasterImage.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inRedMix Settings to modify the red component.
     * @param[in] inGreenMix Settings to modify the green component.
     * @param[in] inBlueMix Settings to modify the blue component.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ChannelMix(long inPBitmap, COLORDATA inRedMix, COLORDATA inGreenMix, COLORDATA inBlueMix, int inFlags);

    /**
     * Changes the color balance of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inBlackBalance Black color settings.
     * @param[in] inMidTonesBalance Mid-tones color settings.
     * @param[in] inHighlightsBalance Highlight settings.
     * @param[in] inPresrveLum True if the luminance is to preserved; otherwise, false.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ColorIntensityBalance(long inPBitmap, BALANCEDATA inBlackBalance, BALANCEDATA inMidTonesBalance, BALANCEDATA inHighlightsBalance, boolean inPresrveLum, int inFlags);

    /**
     * Changes the color levels of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inPLTColorLev LVLCLR structure that contains values used for the filter.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ColorLevelBitmap(long inPBitmap, LVLCLR inPLTColorLev, int inFlags);

    /**
     * Merges multiple color RasterImages into a single RasterImage.
     * 
     * @param[in] inInputBitmapHandles Array of input color RasterImages.
     * @param[out] inOutputBitmapHandles Receives the handle to the new RasterImage.
     * @param[in] inNumberOfImages Number of RasterImages in the input array.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ColorMergeBitmap(long[] inInputBitmapHandles, long[] inOutputBitmapHandles, int inNumberOfImages);

    /**
     * Replaces pixels that match the specified color or color range with a specified color.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inColorReplace Array of COLORREPLACE structures that specify which color or color range to replace.
     * @param[in] inRadHue Hue radius.
     * @param[in] inRadSat Saturation radius.
     * @param[in] inRadInt Intensity radius.
     * @param[in] inNumberColors Number of entries in the array inColorReplace.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ColorReplaceBitmap(long inPBitmap, COLORREPLACE[] inColorReplace, int inRadHue, int inRadSat, int inRadInt, int inNumberColors, int inFlags);

    /**
     * Separates the color components of a RasterImage into separate single color RasterImages.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[out] inPBitmapToChange Handles to new RasterImages separated from the source RasterImage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ColorSeparateBitmap(long inPBitmap, long[] inPBitmapToChange, int inFlags);

    /**
     * Converts an image to a black and white 1-bit RasterImage using a threshold method.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inThresholdMethod Method to use to calculate the threshold.
     * @param[in] inChannel Array of values to use to calculate the threshold map for each color channel.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ColorThresholdBitmap(long inPBitmap, int inThresholdMethod, COMPDATA[] inChannel, int inFlags);

    /**
     * Change the contrast, intensity, and brightness of a RasterImage.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inContrast Contrast percentage.
     * @param[in] inBrightness Brightness value.
     * @param[in] inIntensity Intensity value.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ContBrightIntBitmap(long inPBitmap, int inContrast, int inBrightness, int inIntensity, int inFlags);

    /**
     * Converts a RasterImage to colored gray.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inRedWeight Weight of the red color.
     * @param[in] inGreenWeight Weight of the green color.
     * @param[in] inBlueWeight Weight of the blue color.
     * @param[in] inShiftHue Amount to shift the hue.
     * @param[in] inSatValue New saturation value.
     * @param[in] inIntValue New intensity value.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int ConvertToColoredGray(long inPBitmap, int inRedWeight, int inGreenWeight, int inBlueWeight, int inShiftHue, int inSatValue, int inIntValue, int inFlags);

    /**
     * Desaturates the colors of an image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int DesaturateBitmap(long inPBitmap, int inFlags);

    /**
     * Applies a dynamic threshold to an image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inMinPixel Minimum number of pixels in the window that must be darker than the average.
     * @param[in] inWindowSize Size of the square window in pixels.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int DynamicBinaryBitmap(long inPBitmap, int inMinPixel, int inWindowSize, int inFlags);

    /**
     * Changes the gamma value of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inPercent Gamma value of the image.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int GammaCorrectBitmap(long inPBitmap, int inPercent, int inFlags);

    /**
     * Performs gamma correction on an image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inPercent Gamma value.
     * @param[in] inChannelMask Bitwise flags that indicate which channels to apply the gamma correction to.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int GammaCorrectBitmapExt(long inPBitmap, int inPercent, int inChannelMask);

    /**
     * Determines how many unique colors are in a RasterImage.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[out] inColorsCount Retrieves the number of unique colors this function has found.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int GetBitmapColorCount(long inPBitmap, int[] inColorsCount, int inFlags);

    /**
     * Retrieves a histogram of a RasterImage.
     * 
     * @param[in, out] inPBitmap Input RasterImage handle.
     * @param[out] inPHistogram Array that will hold the resulting bucket values of the histogram.
     * @param[in] inWhichHistogram Which histogram to retrieve.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int GetBitmapHistogram(long inPBitmap, long[] inPHistogram, int inWhichHistogram, int inFlags);

    /**
     * Converts a RasterImage to grayscale using the given weights.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inRedWeight Value that specifies the contribution of the red pixel to the gray.
     * @param[in] inGrnWeight Value that specifies the contribution of the green pixel to the gray.
     * @param[in] inBluWeight Value that specifies the contribution of the blue pixel to the gray.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int GrayScaleBitmapExt(long inPBitmap, int inRedWeight, int inGrnWeight, int inBluWeight, int inFlags);

    /**
     * Converts an image to duotone or monotone.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inMonotoneArray Array of colors.
     * @param[in] inNumberColor The number of RasterColor entries in inMonotoneArray.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int GrayScaleToDuotone(long inPBitmap, RasterColor[] inMonotoneArray, int inNumberColor, int inFlags);

    /**
     * Converts an image to multitone.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inNumberOfColorsToUse Number of colors in inColorTable.
     * @param[in] inNumberOfLevels The number of levels in inLevels.
     * @param[in] inColorTable List of colors.
     * @param[in] inLevels List of levels.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int GrayScaleToMultitone(long inPBitmap, int inNumberOfColorsToUse, int inNumberOfLevels, RasterColor[] inColorTable, RasterColor[] inLevels, int inFlags);

    /**
     * Changes the contrast of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inContrast Contrast Percentage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int HistoContrastBitmap(long inPBitmap, int inContrast, int inFlags);

    /**
     * Changes the color balance of an image by using histogram equalization.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int HistoEqualizeBitmap(long inPBitmap, int inFlags);

    /**
     * Determines whether pixels have primary or non-primary intensity characteristics.
     * 
     * @param[in, out] inPBitmap Input bitmap handle.
     * @param[in] inMaxIntensity Maximum intensity that can be classified as primary.
     * @param[in] inMaxNonPrimary Maximum intensity that can be classified as non-primary.
     * @param[in] inMinFuzzyValue Minimum intensity that can be classified as primary.
     * @param[in] inMaxFuzzyValue Maximum intensity that can be classified as neither.
     * @param[in] inMinSaturation Minimum saturation for primary classification.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int IntensityDetectBitmap(long inPBitmap, int inMaxIntensity, int inMaxNonPrimary, int inMinFuzzyValue, int inMaxFuzzyValue, int inMinSaturation, int inFlags);

    /**
     * Calculates the complement of the pixel values on an image, as if it was a color photographic or movie negative.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int InvertBitmap(long inPBitmap, int inFlags);

    /**
     * Changes the brightness and color of objects in the scene to make it appear less luminous.
     * 
     * @param[in] inPBitmap Handle to the RasterImage.
     * @param[in] inLowerAverage How much the intensity to reduce in the low end.
     * @param[in] inAverage The "gray world" which means how much the intensity you want to preserve.
     * @param[in] inUpperAverage How much the intensity to reduce in the high end.
     * @param[in] inLightControlType A value specifying which color space to use.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int LightControlBitmap(long inPBitmap, int[] inLowerAverage, int[] inAverage, int[] inUpperAverage, int inLightControlType);

    /**
     * Gets the values of the red, green, and blue channels of a one dimensional line across the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inPPoint1 Starting point.
     * @param[in] inPPoint2 Ending point.
     * @param[out] inP1stBuf The buffer to hold red values.
     * @param[out] inP2ndBuf The buffer to hold green values.
     * @param[out] inP3rdBuf The buffer to hold blue values.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int LineProfile(long inPBitmap, LeadPoint inPPoint1, LeadPoint inPPoint2, int[] inP1stBuf, int[] inP2ndBuf, int[] inP3rdBuf, int inFlags);

    /**
     * Performs a histogram equalization on a local area of the image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inWidth Width of the area in pixels.
     * @param[in] inHeight Height of the area in pixels.
     * @param[in] inWidthExtension Width of the data extension in pixels.
     * @param[in] inHeightExtension Height of the data extension in pixels.
     * @param[in] inHistogramType Histogram equalization type.
     * @param[in] inSmooth Whether to smooth the map.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int LocalHistoEqualizeBitmap(long inPBitmap, int inWidth, int inHeight, int inWidthExtension, int inHeightExtension, int inHistogramType, int inSmooth, int inFlags);

    /**
     * Applies a mathematical function in an image.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inMathFunction Mathematic function to apply to the image.
     * @param[in] inFactor The calculated pixels are scaled by this number.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int MathFunctionBitmap(long inPBitmap, int inMathFunction, int inFactor, int inFlags);

    /**
     * Multiplies a value against each pixel color in a RasterImage.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inNewValue Intensity level of the image in percent.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int MultiplyBitmap(long inPBitmap, int inNewValue, int inFlags);

    /**
     * Reduces the number of colors in a RasterImage.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inLevel Posterize level.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int PosterizeBitmap(long inPBitmap, int inLevel, int inFlags);

    /**
     * Re-map the hues on an image according to the hue levels specified in the arrays inHueArray, inSaturationArray and inValueArray. The inPMask array is used to mask the pixels to be changed.
     * 
     * @param[in, out] inPBitmap Input bitmap handle.
     * @param[in] inPMask Array of values to use as a mask. Only pixels specified in this array will be changed according to the values in the Hue, Saturation and Value arrays. Indices correspond to hues (0 to inLutLength-1).
     * @param[in] inHueArray Array of values to which hues will be changed. Indices correspond to hues (0 to inLutLength-1).
     * @param[in] inSaturationArray Array of values to which saturation will be changed. Indices correspond to hues (0 to inLutLength-1).
     * @param[in] inValueArray Array of values to which value (intensity) will be changed. Indices correspond to hues (0 to inLutLength-1).
     * @param[in] inLutLength Length of the arrays specified by inPMask, inHueArray, inSaturationArray and inValueArray.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int RemapBitmapHue(long inPBitmap, int[] inPMask, int[] inHueArray, int[] inSaturationArray, int[] inValueArray, int inLutLength, int inFlags);

    /**
     * Change the brightness and/or contrast of a RasterImage using a lookup table.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inPixelLut Lookup table to use to remap the pixels in the image.
     * @param[in] inPixelLutLen Number of entries in the lookup table specified by inPixelLut.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int RemapBitmapIntensity(long inPBitmap, int[] inPixelLut, int inPixelLutLen, int inFlags);

    /**
     * Segments the RasterImage so that only pixels with component intensity whose value is inside or outside the specified threshold remain.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inThreshold Threshold value used to segment the image.
     * @param[in] inFlags The type of segmentation data to use.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int SegmentBitmap(long inPBitmap, int inThreshold, int inFlags);

    /**
     * Modifies only particular color ranges, without changing or affecting other colors.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inSelColInfo Array of SelectiveColorInfoStruct structures that specify which color regions to modify and how to modify them.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int SelectiveColorBitmap(long inPBitmap, SelectiveColorInfoStruct[] inSelColInfo, int inFlags);

    /**
     * Makes the darker colors lighter and the lighter colors darker.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inThreshold Solarization level.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int SolarizeBitmap(long inPBitmap, int inThreshold, int inFlags);

    /**
     * Stretches the intensity levels of the image to use the full range of possible levels.
     * 
     * @param[in, out] inPBitmap Handle to the RasterImage.
     * @param[in] inFlags Flags.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int StretchBitmapIntensity(long inPBitmap, int inFlags);

    /**
     * Swaps the colors of the image.
     * 
     * @param[in, out] inPBitmap Input bitmap handle.
     * @param[in] inFlags Fine tunes the function parameters.
     * @return Error code A negative if function is not successfully completed, positive otherwise
     */
    public static native int SwapColors(long inPBitmap, int inFlags);

}
