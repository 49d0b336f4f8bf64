/*
 * Declares the setting descriptors as one flat array in which beginCategory and endCategory
 * entries nest: the outer Recognition category opens first and closes last, and each inner
 * category such as Threading, Preprocess, Zoning, Words, Adaption, CharacterFilter, Fonts and
 * AutoRecognizeManager is closed before the next opens. Setting keys are dotted paths that start
 * with their category's name, and every closing entry carries "End:" plus the name of the category
 * it ends. Integer settings pass a text argument ("pixels" for the two size filters, empty
 * otherwise) and two integers, 0 with 100, 255 or Integer.MAX_VALUE.
 */
package belvira.forms.ocr;

/**
 * Holds no state beyond the static Settings array; since the class is package-private, the public
 * array is reachable by name only from inside belvira.forms.ocr.
 */
class MySettings
{

	/**
	 * Order in the array is the structure, so a new setting belongs between its category's begin
	 * entry and the matching end entry. The fromEnum option strings are comma-separated; the
	 * Zoning.Options list follows the order of the MyAutoZoneOptions constants, None through
	 * Detect Checkbox, and the DetectFontStyles list follows OcrCharacterFontStyle, with None
	 * where that enum has REGULAR. Those two enums hold bit flags, and only those two fromEnum
	 * calls pass true as the third argument; lists such as Accurate,Balanced,Fast or
	 * Default,Dynamic,User pass false.
	 */
	public static OcrSettingDescriptor [] Settings = {
		OcrSettingDescriptor.beginCategory("Recognition","Recognition"),
		OcrSettingDescriptor.fromEnum("Recognition.RecognitionModuleTradeoff","Recognition module tradeoff", false, "Accurate,Balanced,Fast"),
		OcrSettingDescriptor.fromBoolean("Recognition.AutoSecondPass","Auto second pass"),
		OcrSettingDescriptor.fromBoolean("Recognition.ShareOriginalImage","Share original image"),
		OcrSettingDescriptor.fromBoolean("Recognition.ModifyProcessingImage","Modify processing image"),
		OcrSettingDescriptor.beginCategory("Recognition.Threading","Thread settings"),
		OcrSettingDescriptor.fromInteger("Recognition.Threading.MaximumThreads","Maximum number of threads to use in recognition", "", 0, Integer.MAX_VALUE),
		OcrSettingDescriptor.fromBoolean("Recognition.Threading.UseThreadPool","Use the Android ThreadPool, otherwise use Android threads"),
		OcrSettingDescriptor.endCategory("End:Recognition.Threading"),
		OcrSettingDescriptor.beginCategory("Recognition.Preprocess","Preprocess settings"),
		OcrSettingDescriptor.fromEnum("Recognition.Preprocess.BlackWhiteImageConversionMethod","Black and white image conversion method", false, "Default,Dynamic,User"),
		OcrSettingDescriptor.fromInteger("Recognition.Preprocess.BlackWhiteImageConversionThreshold","Black and white image conversion threshold", "", 0, 255),
		OcrSettingDescriptor.fromBoolean("Recognition.Preprocess.MobileImagePreprocess","Mobile image preprocess"),
		OcrSettingDescriptor.fromBoolean("Recognition.Preprocess.DownSampleLargeImage","Down sample large image"),
		OcrSettingDescriptor.fromInteger("Recognition.Preprocess.MinimumAutoRotateConfidence","Minimum confidence percentage for auto-rotate", "", 0, 100),
		OcrSettingDescriptor.fromBoolean("Recognition.Preprocess.UseZoningEngine","Use the zoning engine to exclude graphics areas from preprocessing calculations"),
		OcrSettingDescriptor.endCategory("End:Recognition.Preprocess"),
		OcrSettingDescriptor.beginCategory("Recognition.Zoning","Zoning settings"),
		OcrSettingDescriptor.fromBoolean("Recognition.Zoning.DisableMultiThreading","Disable multi-threading while zoning"),
		OcrSettingDescriptor.fromBoolean("Recognition.Zoning.CropZoneImage","Crop image to zone size"),
		OcrSettingDescriptor.fromEnum("Recognition.Zoning.Options","Auto zoning options",true,"None,Detect Text,Detect Graphics,Detect Table,Allow Overlap,Detect Accurate Zones,Recognize One Cell Table,Table Cells as Zones,Use Advanced Table Detection,Use Text Extractor,Detect Checkbox"),
		OcrSettingDescriptor.fromBoolean("Recognition.Zoning.EnableDoubleZoning","Enable Double Zoning"),
		OcrSettingDescriptor.endCategory("End:Recognition.Zoning"),
		OcrSettingDescriptor.beginCategory("Recognition.Words","Words"),
		OcrSettingDescriptor.fromBoolean("Recognition.Words.DiscardLowConfidenceWords","Discard words with low confidence"),
		OcrSettingDescriptor.fromInteger("Recognition.Words.LowWordConfidence","Low word confidence", "", 0, 100),
		OcrSettingDescriptor.fromBoolean("Recognition.Words.DiscardLowConfidenceZones","Discard zones with low confidence"),
		OcrSettingDescriptor.endCategory("End:Recognition.Words"),
		OcrSettingDescriptor.beginCategory("Recognition.Adaption","Adaption"),
		OcrSettingDescriptor.fromString("Recognition.Adaption.AdaptedDataFilePath","Adapted data file path",true,-1),
		OcrSettingDescriptor.endCategory("End:Recognition.Adaption"),
		OcrSettingDescriptor.beginCategory("Recognition.CharacterFilter","Character filter"),
		OcrSettingDescriptor.fromInteger("Recognition.CharacterFilter.MinimumPixelWidth","Minimum width of a recognized character", "pixels", 0, Integer.MAX_VALUE),
		OcrSettingDescriptor.fromInteger("Recognition.CharacterFilter.MinimumPixelHeight","Minimum height of a recognized character", "pixels", 0, Integer.MAX_VALUE),
		OcrSettingDescriptor.fromString("Recognition.CharacterFilter.MinimumPixelSizeExcludeCharacters","Characters to exclude from the minimum pixel width and height rule",true,-1),
		OcrSettingDescriptor.fromBoolean("Recognition.CharacterFilter.DiscardNoiseLikeCharacters","Discard noise like characters "),
		OcrSettingDescriptor.fromBoolean("Recognition.CharacterFilter.PostprocessMICR","Automatically postprocess MICR results"),
		OcrSettingDescriptor.endCategory("End:Recognition.CharacterFilter"),
		OcrSettingDescriptor.beginCategory("Recognition.Fonts","Fonts"),
		OcrSettingDescriptor.fromBoolean("Recognition.Fonts.EnableCapsCaps","Enable Caps/Caps font recognition enhancements"),
		OcrSettingDescriptor.fromEnum("Recognition.Fonts.DetectFontStyles","Enable the detection of font styles", true, "None,Bold,Italic,Underline,SansSerif,Serif,Proportional,Superscript,Subscript,Strikeout"),
		OcrSettingDescriptor.fromBoolean("Recognition.Fonts.RecognizeFontAttributes","Recognize font attributes"),
		OcrSettingDescriptor.endCategory("End:Recognition.Fonts"),
		OcrSettingDescriptor.beginCategory("Recognition.AutoRecognizeManager","AutoRecognizeManager Settings"),
		OcrSettingDescriptor.fromBoolean("Recognition.AutoRecognizeManager.FormatSpeedOptimized","Optimize the recognition speed based on the final document format"),
		OcrSettingDescriptor.fromEnum("Recognition.AutoRecognizeManager.DefaultDocumentOrientation","Default orientation for the generated document if a page is blank or graphics only", false, "None,Portrait,Landscape"),
		OcrSettingDescriptor.endCategory("End:Recognition.AutoRecognizeManager"),				
		OcrSettingDescriptor.endCategory("End:Recognition")		
    };
}
