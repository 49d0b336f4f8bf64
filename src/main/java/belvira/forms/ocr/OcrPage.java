/*
 * Holds one page of an OCR document: a page image wrapper with original, processing and work
 * images, plus the page's zone collection, and runs preprocessing, automatic zoning, language
 * detection and per-zone recognition on them. Public entry points such as autoPreprocess, autoZone
 * and recognize create a ProgressCallbackHelper for this page's index and hand it down to the
 * internal workers. Recognition needs zones, so autoZoneKernel runs first when the collection is
 * empty. doRecognize then processes each zone through the shared handle-based wrapper, on the
 * calling thread or on worker threads. The per-zone character lists it fills are merged into the
 * page characters that getRecognizedCharacters later filters.
 */
package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import belvira.ArgumentNullException;
import belvira.InvalidOperationException;
import belvira.L_ERROR;
import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.RasterColor;
import belvira.RasterImage;
import belvira.RasterImageFormat;
import belvira.RasterImageProgressListener;
import belvira.RasterRegionCombineMode;
import belvira.RasterSizeFlags;
import belvira.RasterSupportType;
import belvira.imageprocessing.RasterCommand;
import belvira.imageprocessing.RotateCommand;
import belvira.imageprocessing.RotateCommandFlags;
import belvira.imageprocessing.color.InvertCommand;
import belvira.imageprocessing.core.DitheringType;
import belvira.imageprocessing.core.DotMatrixType;
import belvira.imageprocessing.core.InvertedPageCommand;
import belvira.imageprocessing.core.InvertedPageCommandFlags;
import belvira.imageprocessing.core.LeadZone;
import belvira.imageprocessing.core.MedianCommand;
import belvira.imageprocessing.core.MinimumCommand;
import belvira.imageprocessing.effects.CombineCommand;
import belvira.imageprocessing.effects.CombineCommandFlags;

/** 
* Provides information about an OCR Page, including the RasterImage and the OCR Zones.
*/
public class OcrPage {
	/**
	 * Single wrapper shared by every page and thread; all SDK image, instance, lock and engine
	 * calls in this class go through it by integer handle.
	 */
	static Ltocr _ltocr = new Ltocr();
	
	/**
	 * Assigned on every internalAutoPreprocess call, so it holds the helper of the most recent
	 * preprocessing run on any page, not just this one.
	 */
	static ProgressCallbackHelper _callbackHelper;
	static boolean _sortAscending;

	/**
	 * Parent collection; it is null once resetOwner runs, and checkIfOk then throws on every
	 * guarded method.
	 */
	private OcrPageCollection _owner;
	/**
	 * Replaced as a whole by setRasterImageInternal whenever the page image is rebuilt, so other
	 * objects should not keep a reference to an older wrapper.
	 */
	private OcrPageImage _pageOcrImage;
	/**
	 * Set when a deskew step runs; autoZoneKernel deskews first while this is false and font
	 * attributes are requested.
	 */
	private boolean _isDeskewed;
	/**
	 * Monitor held by doRecognize while it sets a region on the shared work image and filters it,
	 * so parallel zones do not mix their regions.
	 */
	private Object _ipRunningLockObject;
	/**
	 * Zone collection owned by this page; zone indices used throughout are positions in it,
	 * refreshed by updateZoneIndicies.
	 */
	private OcrZoneCollection _zones;
	/**
	 * Underline and strikeout rectangles found by ZonesHelper.autoZone; autoZoneKernel clears and
	 * refills them on each zoning run.
	 */
	ArrayList _autoZoneUnderlines;
	/**
	 * Replaced by a fresh list at the start of each internalRecognize call.
	 */
	ArrayList _recognitionUnderlines;
	ArrayList _autoZoneStrikeouts;
	
	private boolean _isRecognized;
	private OcrPageCharacters _pageCharacters;
	/**
	 * One OcrZoneCharacters per recognized zone, added in zone order as threads or loop iterations
	 * finish; null or empty means no results.
	 */
	private ArrayList _zonesCharacters;
	/**
	 * These totals are added to on every recognition of this page; clearRecognitionResults leaves
	 * them unchanged.
	 */
	private int _totalRecognizedWords;
	private int _totalRejectedCharacters;
	/**
	 * Highest table cell index seen while getRecognizedCharacters rebuilds zone lists; reset to 0
	 * there and advanced by buildZoneLetters.
	 */
	private int _lastCellIndex;
	/**
	 * Passed to the page image's deskew-angle lookup; internalAutoPreprocess sets it for the
	 * combined rotate-and-deskew step of the ALL command.
	 */
	private boolean _useRotationSkewLowAccurecyIfAvailable;
	
	// Progress listener attached to the image processing commands
	RasterImageProgressListener _CommandProgress = new OcrPageClosure(this);
	
	/**
	 * The page starts not deskewed, with an empty zone collection that points back to this page,
	 * and with empty underline and strikeout lists sized for 128 entries.
	 */
	OcrPage(OcrPageCollection collection, OcrPageImage image) {
		_owner = collection;
		_pageOcrImage = image;
		_isDeskewed = false;
		_ipRunningLockObject = new Object();
		_zones = new OcrZoneCollection(this);
		_autoZoneUnderlines = new ArrayList(128);
		_recognitionUnderlines = new ArrayList(128);
		_autoZoneStrikeouts = new ArrayList(128);
	}
	
	/**
	 * Puts wHigh in the upper 16 bits and ORs wLow into the lower bits; for example angle 90 and
	 * confidence 75 give (75 << 16) | 90 = 4915290.
	 */
	private int MAKELONG(int wLow, int wHigh)
	{
	    return (wHigh << 16) | wLow;
	}
		
	/**
	 * OMR zoning needs the OMR support type unlocked, and the check runs before any zones are
	 * touched; the helper covers only this page's index, and stop runs in the finally block even
	 * when zoning throws.
	 */
	private void autoZoneWithOptions( OcrZoneFillMethod fillMethod, OcrProgressListener listener) {
	
		checkIfOk();
		
		if (fillMethod == OcrZoneFillMethod.OMR)
		{
			SupportHelper.checkIfSupportIsUnlocked(RasterSupportType.OMR);
		}
		
		int pageIndex = _owner.getIndexOfPage( this);
		ProgressCallbackHelper callbackHelper = new ProgressCallbackHelper();
		callbackHelper.start( _owner.getOwner().getEngine(), _owner.getOwner(), listener, pageIndex, pageIndex);
		try {
			doAutoZone( fillMethod, callbackHelper);
		} finally {
			callbackHelper.stop( _owner.getOwner().getEngine(), _owner.getOwner());
		}
		
	}
	
	/**
	 * Scores recognition quality across all zones: each word is trimmed of punctuation at both
	 * ends, its score is the lowest confidence among the remaining characters, and the result is
	 * the integer average of those word scores.
	 */
	private void calculateDetectLanguageResult(ArrayList zonesCharacters, DetectLanguageResult result, String language)
	{
		result.NumberOfWords = 0;
		int totalConfidence = 0;
		for (int i = 0; i < zonesCharacters.size(); i++)
		{
			OcrZoneCharacters zoneCharactersItem = (OcrZoneCharacters)zonesCharacters.get(i);
			Collection zoneWordsCollection = zoneCharactersItem.getWords();
			if (zoneWordsCollection.isEmpty())
			{
				continue;
			}
			ArrayList zoneWordsList = new ArrayList(zoneWordsCollection);
			for (int j = 0; j < zoneWordsList.size(); j++)
			{
				OcrWord wordItem = (OcrWord)zoneWordsList.get(j);
				int firstCharacterIndex = wordItem.getFirstCharacterIndex();
				int lastCharacterIndex = wordItem.getLastCharacterIndex();
				// Trims trailing punctuation but never below the word's first index; for a word
				// "(ab)," spanning 10..14, the ',' and ')' drop to give 10..12, and the next loop
				// drops '(' to give 11..12.
				while (StringHelper.isPunctuation(zoneCharactersItem.get(lastCharacterIndex).getCode()))
				{
					if (lastCharacterIndex <= firstCharacterIndex)
					{
						break;
					}
					lastCharacterIndex--;
				}
				while (StringHelper.isPunctuation(zoneCharactersItem.get(firstCharacterIndex).getCode()))
				{
					if (firstCharacterIndex >= lastCharacterIndex)
					{
						break;
					}
					firstCharacterIndex++;
				}
				// Words that shrink to a single character, including one-letter words, are not
				// counted and add nothing to the total.
				if (firstCharacterIndex == lastCharacterIndex)
				{
					continue;
				}
				// 1000 is only the starting minimum, so a word's score is its lowest character
				// confidence as long as confidences stay below that value.
				int minConfidence = 1000;
				for (int k = firstCharacterIndex; k <= lastCharacterIndex; k++)
				{
					if (zoneCharactersItem.get(k).getConfidence() < minConfidence)
					{
						minConfidence = zoneCharactersItem.get(k).getConfidence();
					}
				}
				totalConfidence += minConfidence;
				result.NumberOfWords++;
			}
		}
		// With no counted words both confidences are 0; otherwise the average truncates, for
		// example word scores 80 and 65 give 145 / 2 = 72.
		if (result.NumberOfWords == 0)
		{
			result.RecognitionConfidence = 0;
			result.Confidence = 0;
		}
		else
		{
			result.RecognitionConfidence = totalConfidence / result.NumberOfWords;
			result.Confidence = result.RecognitionConfidence;
		}
	}
	
    /**
     * Scores one zone's characters the same way as calculateDetectLanguageResult, and also looks
     * up words of four or more characters in the language's suggestion list, tallying them in
     * local counters; the returned confidence is still the average of the word minimums.
     */
    private void calculateDetectZoneLanguageResult(OcrZoneCharacters zoneCharacters, DetectLanguageResult result, String language)
	{
		char[] alphabetCharacters = {'0','1','2', '3','4','5','6','7','8','9',
			'@', '\\', '/', ';', ':', '*', '&', '%', '$', '#', '!', '~', '+', '=','(',')','{','}','[',']','|','?','<','>','"','-','_','\'' };

		result.NumberOfWords = 0;
		List zoneWords = zoneCharacters.getWords();
		// Returns with NumberOfWords at zero and the two confidence fields left as they were when
		// the zone has no word list.
		if (zoneWords == null)
		{
			return;
		}
		int totalConfidence = 0;
		int totalUnknownWord = 0;
		int totalWordsWithoutNumbers = 0;
		for (Iterator it = zoneWords.iterator(); it.hasNext();)
		{
			OcrWord wordItem = (OcrWord)it.next();
			int firstCharacterIndex = wordItem.getFirstCharacterIndex();
			int lastCharacterIndex = wordItem.getLastCharacterIndex();
			while (StringHelper.isPunctuation(zoneCharacters.get(lastCharacterIndex).getCode()))
			{
				if (lastCharacterIndex <= firstCharacterIndex)
				{
					break;
				}
				lastCharacterIndex--;
			}
			while (StringHelper.isPunctuation(zoneCharacters.get(firstCharacterIndex).getCode()))
			{
				if (firstCharacterIndex >= lastCharacterIndex)
				{
					break;
				}
				firstCharacterIndex++;
			}
			if (firstCharacterIndex == lastCharacterIndex)
			{
				continue;
			}
			int minConfidence = 1000;
			for (int k = firstCharacterIndex; k <= lastCharacterIndex; k++)
			{
				int confidenceItem = zoneCharacters.get(k).getConfidence();
				if (confidenceItem < minConfidence)
				{
					minConfidence = confidenceItem;
				}
			}
			totalConfidence += minConfidence;
			result.NumberOfWords++;
			if (lastCharacterIndex - firstCharacterIndex >= 3) // skip short words to reduce noise
			{
				// The substring start is relative to the word's value, so the word's own first
				// index is subtracted. For example, a word spanning 10..16 that is trimmed to
				// 11..15 takes substring(1, 6).
				String candidateWord = wordItem.getValue().substring(firstCharacterIndex - wordItem.getFirstCharacterIndex(), lastCharacterIndex - wordItem.getFirstCharacterIndex() + 1);
				totalWordsWithoutNumbers++;
				// Ignore candidate words containing the first listed character ('0')
				if ( candidateWord.indexOf(alphabetCharacters[0]) != -1)
				{
					continue;
				}
				else
				{
					// A null suggestion result for the candidate word is counted as an unknown
					// word.
					if (PagesHelper.getSuggestions(candidateWord, language) == null)
					{
						totalUnknownWord++;
					}
				}
			}
		}		
		if (result.NumberOfWords == 0)
		{
			result.RecognitionConfidence = 0;
			result.Confidence = 0;
		}
		else
		{
			result.RecognitionConfidence = totalConfidence / result.NumberOfWords;
			result.Confidence = result.RecognitionConfidence;
		}
	}
	
	
	/**
	 * Tries each language in array order and returns at once the first whose confidence exceeds
	 * 85. Otherwise it picks the highest confidence, keeping the earlier language on ties, and
	 * returns -1 when even that is below the threshold. For example, confidences 60, 72 and 40
	 * with threshold 50 give index 1, while a threshold of 80 gives -1.
	 */
	private int detectZoneLanguage(Object executionData, String[] detectLanguages, int confidenceThreshold ) {
		int languageResult = 0;
		int languageStartIndex = 0;
		int confidence = confidenceThreshold;
		
		int[] confidencePerLanguage = new int[detectLanguages.length];
		DetectLanguageResult[] results = new DetectLanguageResult[detectLanguages.length];
		
		for (String item : detectLanguages ) {
			results[languageStartIndex] = new DetectLanguageResult();
			doDetectZoneLanguage(executionData, item, results[languageStartIndex]);
			confidencePerLanguage[languageStartIndex] = results[languageStartIndex].Confidence;
			if (results[languageStartIndex].Confidence > 85) {
				// confident enough, stop at this language
				return languageStartIndex;
			}
			languageStartIndex++;
		}
		
		languageResult = 0;
		for (int i = 1; i < detectLanguages.length; i++) {
			if (results[i].Confidence > results[languageResult].Confidence ) 
				languageResult = i;
		}
		
		if (results[languageResult].Confidence < confidence)
			languageResult = -1;
		
		return languageResult;
	}
	
	/**
	 * Recognizes one zone with a temporary instance built for detectLanguage and scores the result
	 * into result; graphic zones, a set abort flag or a zone outside the processing image leave
	 * result untouched.
	 */
	private void doDetectZoneLanguage(Object executionData, String detectLanguage, DetectLanguageResult result ) {
		RecognitionData recognitionData = (RecognitionData)executionData;
		OcrEngine engine = _owner.getOwner().getMyEngine();
		OcrSettingManager settingManger = _owner.getOwner().getMyEngine().getSettingManager();
		
		if (recognitionData.Abort != null && recognitionData.Abort.getAbort())
			return;
		
		int zoneIndex = recognitionData.ZoneIndex;
		OcrPage page = recognitionData.Page;
		
		int tempInt = 0;
		
		OcrZoneType zoneType = OcrZoneType.TEXT;
		OcrZone zone = page.getZones().get(zoneIndex);
		zoneType = zone.getZoneType();		
		if (zoneType == OcrZoneType.GRAPHIC)
		{
			return;
		}
		
		OcrZoneCollection zones = page.getZones();
		int fontStyleItem = settingManger.getEnumValue("Recognition.Fonts.DetectFontStyles");
		
		// Even if we are using the MICR fill method, we will detect it as TEXT
		sdk_fill_method enumFillMethodItem = sdk_fill_method.SDK_FILL_METHOD_DEFAULT;
		
		// The instance created here is released in the outer finally block, which also runs for
		// the early return of an out-of-range zone.
		int hPreProcInstance = engine.createInstance(false, enumFillMethodItem, detectLanguage);
				
		try {
			ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			
			LeadZone leadZone = (LeadZone)zones.getLeadZones().get(zoneIndex);
			// The bounds are cloned so the clamping below changes only this local copy, not the
			// zone's stored rectangle.
			LeadRect rcZoneBounds = leadZone.getBounds().clone();
			
			OcrPageImage pageImageItem = recognitionData.PageOcrImage;
			
			int originalPageWidth = pageImageItem.getOriginalImage().getImageWidth();
			int originalPageHeight = pageImageItem.getOriginalImage().getImageHeight();
			double ocrPage_dScale = pageImageItem.getScale() / pageImageItem.getDownScale();
			int ocrPage_WidthScale = pageImageItem.getProcessingImage().getWidth();
			int ocrPage_HeightScale = pageImageItem.getProcessingImage().getHeight();
			// Clamping moves a negative x or y to 0 and caps width and height at the original page
			// size; it does not cap the right or bottom edge separately, so the range check below
			// can still reject the zone.
			if (recognitionData.CropZoneImage)
			{
				if (rcZoneBounds.getX() < 0) rcZoneBounds.setX(0);
				if (rcZoneBounds.getY() < 0) rcZoneBounds.setY(0);
				if (rcZoneBounds.getWidth() > originalPageWidth) rcZoneBounds.setWidth(originalPageWidth);
				if (rcZoneBounds.getHeight() > originalPageHeight) rcZoneBounds.setHeight(originalPageHeight);
			}
			
			// The zone's bounds are compared with the processing image's width and height; an edge
			// outside that range skips the zone without recognizing it.
			if ((rcZoneBounds.getLeft() < 0) || (rcZoneBounds.getLeft() >= ocrPage_WidthScale) || (rcZoneBounds.getRight() < 0) || (rcZoneBounds.getRight() > ocrPage_WidthScale) ||
				    (rcZoneBounds.getTop() < 0) || (rcZoneBounds.getTop() >= ocrPage_HeightScale) || (rcZoneBounds.getBottom() < 0) || (rcZoneBounds.getBottom() > ocrPage_HeightScale))
			{
				// zone lies outside the processing image -> skip it
				return;
			}
			
			// create a new SDK image
			int hSdkImage = _ltocr.NewSdkImage();
			
			// set the attributes
			_ltocr.SdkImageSetWidth(hSdkImage, recognitionData.WorkImage.getWidth());
			_ltocr.SdkImageSetHeight(hSdkImage, recognitionData.WorkImage.getHeight());
			_ltocr.SdkImageSetBytesPerLine(hSdkImage, recognitionData.WorkImage.getBytesPerLine());
			_ltocr.SdkImageSetXResolution(hSdkImage, recognitionData.WorkImage.getXResolution());
			_ltocr.SdkImageSetYResolution(hSdkImage, recognitionData.WorkImage.getYResolution());
			
			// keep the bitmap and lock pair in a user data object so the engine can retrieve them
			ImageAccessData imageAccessData = new ImageAccessData();
			imageAccessData._bitmap = recognitionData.WorkImage.getCurrentBitmapHandle();
			imageAccessData._lock = recognitionData.WorkImageLock;
			_ltocr.SdkImageSetUserData(hSdkImage, imageAccessData);
			
			_ltocr.PreProcInstanceSetImage(hPreProcInstance, hSdkImage);
			
			ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			recognitionData.CallbackHelper.startInstance(hPreProcInstance, zoneIndex);
			
			// Transform from page coordinates to working image coordinates
			LeadRect rcFinal = LeadRect.fromLTRB (
							(int)(rcZoneBounds.getLeft() * ocrPage_dScale) - recognitionData.OffsetX,
							(int)(rcZoneBounds.getTop() * ocrPage_dScale) - recognitionData.OffsetY,
							(int)(rcZoneBounds.getRight() * ocrPage_dScale) - recognitionData.OffsetX,
							(int)(rcZoneBounds.getBottom() * ocrPage_dScale) - recognitionData.OffsetY);
			
			// After access the user data is read back and the RasterImage is told to refresh its
			// bitmap handle, which takes the shared lock first when one is set.
			_ltocr.SdkImageAccess(hSdkImage);
			_ltocr.SdkImageGetUserData(hSdkImage, imageAccessData);
			imageAccessUpdateRasterImage(recognitionData.WorkImage, imageAccessData);
			
			// Detection runs with double zoning and an automatic second pass on, noise discarding
			// off, and preprocessing, caps detection and font attributes turned off.
			_ltocr.PreProcInstanceEnableDoubleZoning(hPreProcInstance, true);
			_ltocr.PreProcInstanceEnableDiscardNoiseLikeCharacters(hPreProcInstance, false);
			_ltocr.PreProcInstanceEnableAutoSecondPass(hPreProcInstance, true);
			_ltocr.PreProcInstanceSetFlowTextNotTable(hPreProcInstance, zoneType != OcrZoneType.TABLE);
			
			// disable some processing type which is not needed
			_ltocr.PreProcInstanceEnablePreprocess(hPreProcInstance, false);
			_ltocr.PreProcInstanceSetRecognitionSpeed(hPreProcInstance, 2);
			_ltocr.PreProcInstanceSetCapsCaps(hPreProcInstance, false);
			_ltocr.PreProcInstanceSetFontAttributes(hPreProcInstance, false);
			// now recognize and destroy iterator and instance once done
			
			try {
				// The table flag is 1 for table zones and 0 otherwise, no zone data or exclude
				// rectangles are passed, and recognition runs only when line finding reports
				// success.
				int nRet = _ltocr.PreProcInstanceFindLinesPreprocessCheck(hPreProcInstance, 
					rcFinal, 
					zone.getZoneType() == OcrZoneType.TABLE ? 1 : 0, 
					null, 
					!recognitionData.PageOcrImage.isDotMatrix(), 
					null, 
					0);
				if (nRet == L_ERROR.SUCCESS.getValue())
				{					
					_ltocr.PreProcInstanceRecognize(hPreProcInstance, null);										
				}	
				
			} finally {
				_ltocr.SdkImageRelease(hSdkImage);				

				// update the bitmap after the recognition
				if (recognitionData.WorkImage != null)
				{
					_ltocr.SdkImageGetUserData(hSdkImage, imageAccessData);
					
					imageAccessUpdateRasterImage(recognitionData.WorkImage, imageAccessData);
				}
				_ltocr.DeleteSdkImage(hSdkImage);							
			}
						
			// at this point we either got an error, stopped by an event, or finished
			tempInt = _ltocr.PreProcInstanceGetLastErrorCode(hPreProcInstance);
			if(tempInt != OCR_ERR_CODE.OCR_ERR_BAD_STATE.getValue())
			{
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			}
			
			// check if we were stopped by the user, in which case we dont do anything
			if( !recognitionData.CallbackHelper.isCanceled())
			{
				_ltocr.PreProcInstancePageRes(hPreProcInstance);	
				
				OcrZoneCharacters zoneChars = new OcrZoneCharacters(zoneIndex);					
				// fetch data
				PreProcCharacters preProcCharacters = _ltocr.PreProcInstanceBuildCharacters(hPreProcInstance, 
						true, 
						50, 
						recognitionData.OffsetX, 
						recognitionData.OffsetY);
				
				PagesHelper.buildOcrZoneCharacters(page, fontStyleItem, preProcCharacters._chars, preProcCharacters._count, zoneChars, zoneIndex, page.getZones().size(), false, detectLanguage);
									
				calculateDetectZoneLanguageResult(zoneChars, result, detectLanguage);
			}
			else
			{
				if (recognitionData.Abort != null)
					recognitionData.Abort.setAbort(true); // signal other threads to abort
			}
		} finally {
			recognitionData.CallbackHelper.stopInstance(hPreProcInstance, zoneIndex);
			// free the zone and instance and delete instance
			_ltocr.PreProcInstanceClearInstanceBlobs(hPreProcInstance);
			_ltocr.PreProcInstanceFree(hPreProcInstance);
			_ltocr.DeletePreProcInstance(hPreProcInstance);
		}		
		
	}
	
	private void finishRecognize(Object executionData) {
	}
	
	/**
	 * With a non-zero lock handle the reader-writer lock is acquired before the bitmap handle is
	 * refreshed; the single-thread paths pass 0 and refresh without locking.
	 */
	static void imageAccessUpdateRasterImage( RasterImage pImage, ImageAccessData accessData)
	{
		if( accessData._lock != 0)
		{
			_ltocr.ReaderWriterLockAcquireLock( accessData._lock);
			pImage.updateCurrentBitmapHandle();
		}
		else
		{
			pImage.updateCurrentBitmapHandle();
		}
	}
	
	/**
	 * Runs the page preprocessing steps in a fixed order: optional graphics-zone removal, invert,
	 * rotate, combined rotate and deskew for ALL, then the deskew decision. The finally block then
	 * rebuilds or restores the processing image from what changed. deskewMinimumAngle applies only
	 * to the DESKEW command, and the public overload passes -1 so no deskew angle is skipped.
	 */
	private boolean internalAutoPreprocess(
			OcrAutoPreprocessPageCommand command, ProgressCallbackHelper callbackHelper, boolean initializeCallbacks, int deskewMinimumAngle) {
		boolean rebuildVectorWithDeskewAngle = false;
		int deskewAngle = 0;
		RasterImage tempProcessImage = null;
					
		if (callbackHelper.isUsed() && initializeCallbacks)
			callbackHelper.beginPage();
		
		_callbackHelper = callbackHelper;
		
		// optionally remove the graphics zones from the processing image, keeping a copy to restore later
		if (_owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Preprocess.UseZoningEngine"))
		{
			if (command == OcrAutoPreprocessPageCommand.ROTATE || command == OcrAutoPreprocessPageCommand.ALL)
			{
				tempProcessImage = _pageOcrImage.getProcessingImage().clone();

				boolean[] removedGraphicZones = { false };
				ZonesHelper.removeGraphicsZonesFromImage (_owner.getOwner().getEngine(), _pageOcrImage.getProcessingImage(), removedGraphicZones, callbackHelper);
				if (!removedGraphicZones[0])
				{
					// no graphics zones were removed, restore the copy
					_pageOcrImage.getProcessingImage().dispose();
					_pageOcrImage.setProcessingImage(tempProcessImage);
					tempProcessImage = null;
				}
			}
		}
		
		// Set by any change to the original image, including inversion, and it makes the finally
		// block rebuild the processing image from the original.
		boolean rotated = false; // the page image was modified
		boolean rotatedByAngle = false; // the page image was rotated by the detected rotation angle
		try {
			if (command == OcrAutoPreprocessPageCommand.INVERT || command == OcrAutoPreprocessPageCommand.ALL)
			{
				// runImageProcessingCommand runs its command on the original image, so the
				// inversion only reaches the processing image through the rebuild in the finally
				// block.
				if (isInverted())
				{
					if (!runImageProcessingCommand(new InvertCommand(), callbackHelper))
					{
						return false;
					}
					rotated = true;
				}
			}			
							
			if (command == OcrAutoPreprocessPageCommand.ROTATE || command == OcrAutoPreprocessPageCommand.ALL)
			{
				// Rotation is applied only for a non-zero angle whose confidence reaches the
				// MinimumAutoRotateConfidence setting; the angle is multiplied by 100, so 90
				// becomes a RotateCommand angle of 9000.
				int angleItem = getRotateAngle();
				int confidence = _owner.getOwner().getEngine().getSettingManager().getIntegerValue("Recognition.Preprocess.MinimumAutoRotateConfidence");
				int pageConfidence = _pageOcrImage.getRotationAngleConfidence();
				
				if (angleItem != 0 && pageConfidence >= confidence)
				{
					if (!runImageProcessingCommand(new  RotateCommand (angleItem * 100, RotateCommandFlags.RESIZE.getValue(), RasterColor.fromColorRef(-1)), callbackHelper))				
					{
						return false;
					}
					
					rotatedByAngle = true;
					rotated = true;
				}
							
				// The low-accuracy flag is set before the deskew angle is read and cleared only
				// when a non-zero angle was applied.
				if (command == OcrAutoPreprocessPageCommand.ALL)
				{
					_useRotationSkewLowAccurecyIfAvailable = true;				
					int angleItem2 = -getDeskewAngle();										
					
					if (angleItem2 != 0)
					{
						// The deskew angle is multiplied by 10 and the rotation angle by 100,
						// putting both in the command's units; for example rotation 90 with deskew
						// -12 runs -120 on the original, then 9000 - 120 = 8880 on the processing
						// image.
						RotateCommand newCommand = new  RotateCommand (angleItem2 * 10, RotateCommandFlags.RESIZE.getValue(), RasterColor.fromColorRef(-1));					
						if (!runImageProcessingCommand(newCommand, callbackHelper))				
						{
							return false;
						}							
						newCommand.setAngle(angleItem * 100 + angleItem2 * 10);
						newCommand.run(_pageOcrImage.getProcessingImage());
						rotated = true;
						
						_useRotationSkewLowAccurecyIfAvailable = false;
					}
					
				}
			}
					
			// Deskew angles are read negated and treated as tenths of a degree, given the existing
			// 15-degree limit of 150.
			if (command == OcrAutoPreprocessPageCommand.DESKEW || command == OcrAutoPreprocessPageCommand.ALL)
			{			
				int angleItem3 = -getDeskewAngle();
				int absAngleItem = Math.abs(angleItem3);
				
				// a plain deskew is skipped when the angle is below the requested minimum
				if (command == OcrAutoPreprocessPageCommand.DESKEW && absAngleItem < deskewMinimumAngle)
				{
					rebuildVectorWithDeskewAngle = false;
				}
				else
				{
					// do angles up to 15 degrees
					if (angleItem3 != 0 && absAngleItem < 150)
					{
						rebuildVectorWithDeskewAngle = true;
						rotated = true;
						deskewAngle = angleItem3;
					}
					// The page is marked deskewed even when the angle is zero or 150 or more, so
					// these pages are not deskewed again before zoning.
					_isDeskewed = true;
				}
			}
			
			// The result reflects cancellation only; the finally block still rebuilds the image
			// after a cancelled run.
			return !callbackHelper.isCanceled();
		} finally {
			if (callbackHelper.isUsed())
				callbackHelper.endPage();			
			
			// A page that is not downscaled yet switches to the recommended downscale when
			// MobileImagePreprocess is on.
			double newDownScale = _pageOcrImage.getDownScale();
			if (newDownScale == 1 && _owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Preprocess.MobileImagePreprocess"))
				newDownScale = _pageOcrImage.getRecommendedDownScale();
			// When nothing changed and no new downscale is needed, only the copy made before
			// graphics-zone removal is put back, so zoning later sees the untouched processing
			// image.
			if (rotated == false && ((_pageOcrImage.isDownScaled() || newDownScale == 1.0)))
			{
				if (tempProcessImage != null)
				{				
					// swap the zoned image with temp
					_pageOcrImage.getProcessingImage().dispose();
					_pageOcrImage.setProcessingImage(tempProcessImage);			
				}								
			}
			else
			{
				// For a plain DESKEW the page is not rebuilt; the pre-zoning copy is restored only
				// when a deskew rotation will follow, so that rotation runs on the unzoned image.
				if (command == OcrAutoPreprocessPageCommand.DESKEW && ((_pageOcrImage.isDownScaled() || newDownScale == 1.0)))
				{
					if (rebuildVectorWithDeskewAngle && tempProcessImage != null)
					{
						_pageOcrImage.getProcessingImage().dispose();
						_pageOcrImage.setProcessingImage(tempProcessImage);
						tempProcessImage = null;
					}
				}
				else
				{
					int oldAngle = 0;
					int oldAngleConfidence = 0;
					boolean oldAngleAvailable = false;
					// setRasterImageInternal creates a fresh page image, so the cached rotation
					// angle, its availability and its confidence are copied across; after an
					// actual rotation the old values no longer describe the image and are not
					// restored.
					if (rotatedByAngle == false)
					{
						oldAngleAvailable = _pageOcrImage.getRotationAngleAvailable();
						oldAngle = _pageOcrImage.getRotationAngle();
						oldAngleConfidence = _pageOcrImage.getRotationAngleConfidence();
					}					
					setRasterImageInternal(_pageOcrImage.getOriginalImage(), _isDeskewed, _pageOcrImage.isDotMatrix(), newDownScale, _pageOcrImage.getShareOriginalImage());					
					if (rotatedByAngle == false)
					{
						_pageOcrImage.setRotationAngleAvailable(oldAngleAvailable);
						_pageOcrImage.setRotationAngle(oldAngle);
						_pageOcrImage.setRotationAngleConfidence(oldAngleConfidence);
					}										
				}
				// The deskew rotation runs first on the original through runImageProcessingCommand
				// and then, only if not cancelled, the same command runs on the processing image.
				if (rebuildVectorWithDeskewAngle)
				{						
					RotateCommand newCommand = new  RotateCommand (deskewAngle * 10, RotateCommandFlags.RESIZE.getValue(), RasterColor.fromColorRef(-1));					
					if (runImageProcessingCommand(newCommand, callbackHelper))
					{
						newCommand.setAngle(deskewAngle * 10);
						newCommand.run( _pageOcrImage.getProcessingImage());
					}
				}
				// Any copy still held here was not swapped back into the page and is disposed.
				if (tempProcessImage != null)
				{
					tempProcessImage.dispose();
				}				
			}
		}
	}
	
	/**
	 * Runs the command on the original page image and returns true unless progress was cancelled;
	 * the progress listener is attached only while the helper is in use and is detached right
	 * after the run.
	 */
	private boolean runImageProcessingCommand(RasterCommand command, ProgressCallbackHelper callbackHelper) {
		boolean result = false;
		if (callbackHelper.isUsed()) {
			callbackHelper.beginManualOperation(OcrProgressOperation.PROCESS_IMAGE, 0, 100);
		}
		if (callbackHelper.isUsed())
			command.addProgressListener( _CommandProgress);
					
		command.run(_pageOcrImage.getOriginalImage());
		
		if (callbackHelper.isUsed())
			command.removeProgressListener( _CommandProgress);

		if (!callbackHelper.isCanceled())
		{
			callbackHelper.endManualOperation();
			result = true;
		}
				
		return result;
	}
	
	/**
	 * Sums the sizes of all zone character lists for the character count and takes the word and
	 * rejection counts from the running totals; nothing is published when the page has no
	 * characters.
	 */
	private void saveLastStatistics() {
		OcrStatistic lastStatistics = new OcrStatistic();
		if (_pageCharacters != null && _pageCharacters.size() > 0)
		{
			Iterator zc = _pageCharacters.iterator();
			while (zc.hasNext()) {
				OcrZoneCharacters pageCharactersItem = (OcrZoneCharacters) zc.next();
				lastStatistics.setRecognizedCharacters( lastStatistics.getRecognizedCharacters() + pageCharactersItem.size());					
			}
			lastStatistics.setRecognizedWords( _totalRecognizedWords);
			lastStatistics.setRejectedCharacters( _totalRejectedCharacters);
			_owner.getOwner().getMyEngine().setLastStatistics(lastStatistics);
		}
	}
	
	/**
	 * A null image throws IllegalArgumentException before the owner check; when createEnginePage
	 * returns null the old page image and deskew flag are kept unchanged.
	 */
	private void setRasterImageInternal(RasterImage image, boolean deskewed, boolean isDotMatrix, double downScale, boolean shareOriginalImage) {
		if (image == null) {
			throw new IllegalArgumentException("image");
		}
		
		checkIfOk();
		
		OcrPageImage pageOcrImage = PagesHelper.createEnginePage( _owner.getOwner().getMyEngine(), image, image.getPage(), ProgressCallbackHelper.getEmpty(), isDotMatrix, downScale, shareOriginalImage);
		if (pageOcrImage != null) {
			if (_pageOcrImage != null) {				
				// If the images are the same image, then this means the page had the original image set, so we better not free it
				_pageOcrImage.free(_pageOcrImage.getOriginalImage() != pageOcrImage.getOriginalImage());
			}
			_pageOcrImage = pageOcrImage;
			_isDeskewed = deskewed;
		}		
	}
	
	/**
	* Perform preprocessing on a page.
	* 
	* @param command The OcrAutoPreprocessPageCommand to use.
	* @param listener An optional event handler to receive progress information.
	* 
	*/
	public void autoPreprocess( OcrAutoPreprocessPageCommand command, OcrProgressListener listener) {
		checkIfOk();
		
		int pageIndex = _owner.getIndexOfPage( this);
		ProgressCallbackHelper callbackHelper = new ProgressCallbackHelper();
		// The engine is passed to start and stop only when it is an OcrEngine; otherwise both
		// receive null.
		callbackHelper.start( (_owner.getOwner().getEngine() instanceof OcrEngine) ? _owner.getOwner().getEngine() : null, _owner.getOwner(), listener, pageIndex, pageIndex);
		try {
			// The three-argument overload passes a minimum deskew angle of -1, so no deskew angle
			// is skipped for size.
			internalAutoPreprocess( command, callbackHelper, true);
		} finally {
			callbackHelper.stop( (_owner.getOwner().getEngine() instanceof OcrEngine) ? _owner.getOwner().getEngine() : null, _owner.getOwner());
		}
	}
					
	/**
	* Perform automatic zone detection on a page.
	* 
	* @param listener An optional listener to receive progress information as zone detection proceeds.
	* 
	*/
	public void autoZone(OcrProgressListener listener) {
		autoZoneWithOptions( OcrZoneFillMethod.DEFAULT, listener);		
	}
	
	/**
	 * Zones the page and returns the progress status. When font attributes are wanted and the page
	 * is not deskewed, it deskews first with a 10-unit minimum. It then sets the engine speed
	 * under the engine lock. Zoning runs only when one of the text, table or graphics detection
	 * bits is set; otherwise it returns CONTINUE and leaves the zones as they are.
	 */
	OcrProgressStatus autoZoneKernel(OcrZoneFillMethod fillMethod, ProgressCallbackHelper callbackHelper)
	{
		OcrEngine engine = _owner.getOwner().getMyEngine();
		OcrSettingManager settingManager = engine.getSettingManager();
		
		if (!_isDeskewed && _owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Fonts.RecognizeFontAttributes"))
		{
			// deskew the page first when font attributes are to be recognized
			OcrProgressStatus status = OcrProgressStatus.CONTINUE;
			// A cancelled deskew ends zoning here with ABORT before any zones are produced.
			if (internalAutoPreprocess(OcrAutoPreprocessPageCommand.DESKEW, callbackHelper, false, 10) == false)
			{
				status = OcrProgressStatus.ABORT;
			}
			if (status == OcrProgressStatus.ABORT) {
				return status;
			}
		}
		
		OcrProgressStatus status = OcrProgressStatus.CONTINUE;	
		
		// setting the speed options on the engine
		int instance = engine.beginLockEngine();

		try {
			_ltocr.PreProcEngineSetSpeed(instance, engine.getSettingManager().getEnumValue("Recognition.RecognitionModuleTradeoff"));
		}
		finally {
			engine.endLockEngine();
		}
		
		
		// now do the zoning if we selected one or more of the auto zoning options
		int options = _owner.getOwner().getMyEngine().getSettingManager().getEnumValue("Recognition.Zoning.Options");
		if ((options & MyAutoZoneOptions.DETECT_TEXT.getValue()) == MyAutoZoneOptions.DETECT_TEXT.getValue() ||
			(options & MyAutoZoneOptions.DETECT_TABLE.getValue()) == MyAutoZoneOptions.DETECT_TABLE.getValue() ||
			(options & MyAutoZoneOptions.DETECT_GRAPHICS.getValue()) == MyAutoZoneOptions.DETECT_GRAPHICS.getValue())
		{
			// get image to use
			RasterImage autoZoneImage = null;
					
			// With the text extractor and ModifyProcessingImage both on, zoning works on a copy
			// kept as the page's work image; otherwise the work image is dropped and the
			// processing image itself is zoned and filtered.
			if ((options & MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()) == MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()
				&& settingManager.getBooleanValue("Recognition.ModifyProcessingImage"))
			{
				// zone a copy of the processing image kept as the work image
				if (_pageOcrImage.getWorkImage() != null) _pageOcrImage.freeWorkImage();
				
				_pageOcrImage.setWorkImage( _pageOcrImage.getProcessingImage().clone());
				autoZoneImage = _pageOcrImage.getWorkImage();
			}
			else
			{
				if (_pageOcrImage.getWorkImage() != null) _pageOcrImage.freeWorkImage();
				_pageOcrImage.setWorkImage(null);
				
				autoZoneImage = _pageOcrImage.getProcessingImage();								
			}
			
			// Single-element arrays act as output parameters for ZonesHelper.autoZone: the result
			// image, an image of letters removed during zoning, and the detected dithering and
			// dot-matrix types.
			RasterImage[] autoZoneResultImage = { null };
		    RasterImage[] tempWorkImageOut = { null }; // image holding the letters removed by zoning

			DitheringType[] ditheringTypeOut = { DitheringType.UNDITHERED };
			DotMatrixType[] dotMatrixTypeOut = { DotMatrixType.NONE };
			
			if (_autoZoneUnderlines == null) {
				_autoZoneUnderlines = new ArrayList(128);
			}
			_autoZoneUnderlines.clear();
			
			if (_autoZoneStrikeouts == null) {
				_autoZoneStrikeouts = new ArrayList(128);
			}
			_autoZoneStrikeouts.clear();
			
			// Converts page coordinates to working image coordinates; for example scale 1 with
			// downscale 2 gives 0.5.
			double dConvertFactor = _pageOcrImage.getScale() / _pageOcrImage.getDownScale();
			
			ZonesHelper.autoZone(engine, autoZoneImage, autoZoneResultImage, tempWorkImageOut, fillMethod, _zones, _autoZoneUnderlines, _autoZoneStrikeouts, dConvertFactor, ditheringTypeOut, dotMatrixTypeOut, callbackHelper);
			
			// if the image was dithered, apply the appropriate filter to it
			if ((options & MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()) == MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue() &&
						(options & MyAutoZoneOptions.DETECT_TEXT.getValue()) == MyAutoZoneOptions.DETECT_TEXT.getValue())
			{
				// Each dithering type gets its own filter set, applied to the zoning image and to
				// the removed-letters image when one was produced.
				if (ditheringTypeOut[0] == DitheringType.TEXT_DITHER)
				{
					//Remove dithering starting with this code:							
					MedianCommand medianCommand = null;
	
					medianCommand = new MedianCommand(3);								
					medianCommand.run( autoZoneImage);
					if ((tempWorkImageOut[0] != null))
					{
						medianCommand.run( tempWorkImageOut[0]);
					}
	
					MinimumCommand minimumCommand = null;
										
					minimumCommand = new MinimumCommand(2);								
					minimumCommand.run( autoZoneImage);
					if ((tempWorkImageOut[0] != null))
					{
						minimumCommand.run( tempWorkImageOut[0]);
					}	
				}										
				else if (ditheringTypeOut[0] == DitheringType.WHITE_DITHER)
				{
					//Remove dithering using median filter:								
					MedianCommand medianCommand = null;								
					medianCommand = new MedianCommand(2);								
					medianCommand.run( autoZoneImage);
					if ((tempWorkImageOut[0] != null))
					{
						medianCommand.run( tempWorkImageOut[0]);
					}
				}
				else if (!_owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Fonts.RecognizeFontAttributes") && _pageOcrImage.isDotMatrix() == false && dotMatrixTypeOut[0] == DotMatrixType.DOT_MATRIX)
				{
					// Reduce dot matrix for text.
					MinimumCommand minimumCommand = null;
													
					minimumCommand = new MinimumCommand(3);								
					minimumCommand.run( autoZoneImage);
					if (_pageOcrImage.getProcessingImage() != autoZoneImage)
					{
						minimumCommand.run( _pageOcrImage.getProcessingImage());
					}
					
					_pageOcrImage.setIsDotMatrix( true);
										
				}
				
				OcrZoneCollection ocrZones = new OcrZoneCollection(this);	
				OcrZoneCollection tempZoneData = new OcrZoneCollection(this);
            	
				// Asian languages use a separate text zoning
				String language = engine.getMainLanguage();
				// Japanese, Korean and both Chinese codes use the separate text zoning and later
				// get exclude rectangles for overlapping zones.
				boolean bIsAsianLanguage = language.equals("ja") || language.equals("ko") || language.equals("zh-Hans") || language.equals("zh-Hant") ? true : false;
				
				if (bIsAsianLanguage)
				{
					ZonesHelper.autoZoneTextAsian(engine, autoZoneImage, ocrZones, dConvertFactor);
				}
				else
				{
					_pageOcrImage.getZones(_owner.getOwner().getMyEngine(), autoZoneImage, ocrZones);
				}
				// zone the letters removed by the zoning and put them back into the image
				if (tempWorkImageOut[0] != null)
				{						  
					if (bIsAsianLanguage)
					{
						ZonesHelper.autoZoneTextAsian(engine, tempWorkImageOut[0], tempZoneData, dConvertFactor);
					}
					else
					{
						 _pageOcrImage.getZones(_owner.getOwner().getMyEngine(), tempWorkImageOut[0], tempZoneData);
					}				
				 
				 	 CombineCommand command = new  CombineCommand();
				 	command.setSourceImage(tempWorkImageOut[0]);
				 	command.setDestinationRectangle(new LeadRect(0,0,autoZoneImage.getWidth(),autoZoneImage.getHeight()));
				 	command.setSourcePoint (new LeadPoint(0,0));
				 	command.setFlags(CombineCommandFlags.OPERATION_AND.getValue());
					command.run(autoZoneImage);
					 
					 tempWorkImageOut[0].dispose();						 
				}
				
				// build a region from the table zones
				RasterRegionCombineMode combineMode = RasterRegionCombineMode.SET;
				// Table bounds are scaled to working coordinates with the LeadRect constructor's
				// width and height form; the first table sets the region and each later one is
				// ORed in.
				for (int i = 0; i < _zones.size(); i++)
				{
										
					if ((_zones.get(i).getZoneType() == OcrZoneType.TABLE))
					{
						// Project the bounds to working image coordinates
						LeadRect rect = _zones.get(i).getBounds().clone();
						autoZoneImage.addRectangleToRegion(null,						
								new LeadRect((int)(rect.getLeft() * _pageOcrImage.getScale() / _pageOcrImage.getDownScale()), 
								(int)(rect.getTop() * _pageOcrImage.getScale() / _pageOcrImage.getDownScale()),
								(int)(rect.getWidth() * _pageOcrImage.getScale() / _pageOcrImage.getDownScale()),
								(int)(rect.getHeight() * _pageOcrImage.getScale() / _pageOcrImage.getDownScale())), combineMode);
						
						// any regions we add after that will be ORd to the region
						combineMode = RasterRegionCombineMode.OR;
					}
				}
				
				// restore the table areas from the processing image
				if (combineMode == RasterRegionCombineMode.OR)
				{
					 CombineCommand command = new  CombineCommand();
					 command.setSourceImage(_pageOcrImage.getProcessingImage());
					 command.setDestinationRectangle(new LeadRect(0, 0, autoZoneImage.getWidth(), autoZoneImage.getHeight()));
					 command.setSourcePoint (new LeadPoint(0,0));
					 command.setFlags(CombineCommandFlags.OPERATION_AND.getValue() | CombineCommandFlags.DESTINATION1.getValue());
					 command.run(autoZoneImage);
					
					 if (ditheringTypeOut[0] == DitheringType.TEXT_DITHER)
					 {
						 new MedianCommand(3).run(autoZoneImage);
						 new MinimumCommand(2).run(autoZoneImage);
					 }										
					 else if (ditheringTypeOut[0] == DitheringType.WHITE_DITHER)
					 {
						 new MedianCommand(2).run(autoZoneImage);						 
					 }
					 autoZoneImage.makeRegionEmpty();
				}
				
				// copy the text zones to the page zones
				OcrZoneCollection pageZoningData = _zones;
				
				// Text zones from the main image are appended after the zones ZonesHelper.autoZone
				// already placed in the collection, followed by zones found among the removed
				// letters.
				for (int i = 0; i < ocrZones.size(); i++)
				{
					pageZoningData.addTextZone(ocrZones.get(i));
				}
				
				// now append the zones found in the removed letters
				for (int i = 0; i < tempZoneData.size(); i++)
				{
					pageZoningData.addTextZone(tempZoneData.get(i));
				}
				
				if (autoZoneResultImage[0] != null)			
				{
					autoZoneResultImage[0].dispose();
				}
				
				// for overlapping zones, fill the exclude rectangles so that each zone does not recognize the text of the others
				if (bIsAsianLanguage)
				{
					int count = pageZoningData.size();
					List<LeadRect> exclude = new ArrayList<LeadRect>();

					for (int i = 0; i < count; i++)
					{
						OcrZone zone1 = pageZoningData.get(i);
						List<LeadRect> zones = null;
						
						for (int j = 0; j < count; j++)
						{
							if (j != i)
							{
								OcrZone zone2 = pageZoningData.get(j);
								if (zone1.getBounds().intersectsWith(zone2.getBounds()))
								{
									if (zones == null)
									{
										zones = new ArrayList<LeadRect>();
									}
									zones.add(zone2.getBounds());
								}
							}
						}
						
						if (zones != null)
						{
							pageZoningData.setZoneExcludeRectangles(i, zones);
						}
					}				
				}
			}
			
			// Zones are renumbered before the status is read, so indices match positions after the
			// appends above.
			_zones.updateZoneIndicies();
			status = callbackHelper.getStatus();
		}
		
		return status;
	}
	
	/**
	 * Adds one recognized character to its zone's list in mapList, creating the list on the first
	 * character. A move to a higher cell index marks the previous character END_OF_CELL.
	 * Characters smaller than both minimums and not listed in excludeChars are dropped, but their
	 * position flags are ORed onto the previous kept character so line and word ends survive.
	 */
	void buildZoneLetters(HashMap mapList, OcrCharacter pLetterData, int zoneIndex, int minWidthChar, int minHeightChar, String excludeChars )
	{		
		OcrZoneCharacters zc = null;
		
		if (mapList.containsKey(zoneIndex))
		{
			zc = (OcrZoneCharacters) mapList.get(zoneIndex);
		}
		else
		{
			zc = new OcrZoneCharacters(zoneIndex);
			mapList.put(zoneIndex, zc);
		}				
		
		// The cell index advances only when this zone's list already has characters, so a new cell
		// at the very start of a zone does not move it.
		if (pLetterData.getCellIndex() > _lastCellIndex && zc != null && zc.size() > 0)
		{
			zc.get(zc.size() - 1).setPosition(zc.get(zc.size() - 1).getPosition() | OcrCharacterPosition.END_OF_CELL.getValue());
			_lastCellIndex = pLetterData.getCellIndex();
		}
		
		// For example, with minimums 6 by 8 a 4 by 5 ',' is dropped, while a 4 by 5 '.' is kept
		// when '.' appears in excludeChars.
		boolean bLetterIsTooSmall = (((pLetterData.getBounds().getWidth() < minWidthChar) && (pLetterData.getBounds().getHeight() < minHeightChar)) && (!(excludeChars != null && excludeChars.length() >= 1 && (excludeChars.indexOf(pLetterData.getCode()) != -1))));					
	
		if (bLetterIsTooSmall)
		{			
			if ((pLetterData.getPosition()) != (OcrCharacterPosition.NONE.getValue()))
            {
                if (zc.size() > 0)
                {
            		OcrCharacter ocrCharacter = zc.get(zc.size() - 1);
            		ocrCharacter.setPosition(ocrCharacter.getPosition() | (pLetterData.getPosition()));
            		zc.set(zc.size() - 1, ocrCharacter);
                }                                            
            }
		}
		else
		{
			zc.add(pLetterData);
		}						
	}
	
	/**
	 * Throws when the page is detached, then lets the parent collection run its own check.
	 */
	void checkIfOk() {
		if (_owner == null)
			throw new InvalidOperationException("Page is not part of a valid OCR engine");

		_owner.checkIfOk();
	}
	
	// Clears the recognition results, the page image and the zones
	void clear()
	{
		// Results are dropped before the page image is freed and the zones cleared.
		clearRecognitionResults();

		if (_pageOcrImage != null)
			_pageOcrImage.free(true);

		if (_zones != null)
			_zones.clear();
	}
	
	/**
	 * Replaces this page's zones with the items of zones in order, drops any recognition results,
	 * and renumbers the copied zones.
	 */
	void clearAndCopyZones( OcrZoneCollection zones)
	{
		OcrPage page = this;

		// clear the existing zones and copy the contents of zones to our collection
		page._zones.clear();
		page.clearRecognitionResults();
		{
			for (int i = 0; i < zones.size(); i ++)
			{
				page._zones.add(zones.get(i));
			}
		}
		
		if (page._zones instanceof OcrZoneCollection) {
			page._zones.updateZoneIndicies();
		}
	}
	
	/**
	 * Drops the zone lists and page characters; _isRecognized and the running totals are left as
	 * they are.
	 */
	void clearRecognitionResults() {
		if (_zonesCharacters != null && _zonesCharacters.size() > 0)
		{
			_zonesCharacters.clear();
			_zonesCharacters = null;
		}

		_pageCharacters = null;
	}
	
	/**
	* Builds a thumbnail image of the page.
	* 
	* @param width Maximum desired thumbnail width.
	* @param height Maximum desired thumbnail height.
	* @return the Thumbnail.
	*/
	public RasterImage createThumbnail( int width, int height) {
		checkIfOk();
		
		// The thumbnail is 24 bits per pixel, scaled with bicubic resampling and made with the
		// original image's view perspective.
		return _pageOcrImage.getOriginalImage().createThumbnail( width, height, 24, _pageOcrImage.getOriginalImage().getViewPerspective(), RasterSizeFlags.BICUBIC);
	}
	
	/**
	* Fill method detection for a page.
	* 
	* @return The fill method for page. 
	* 
	*/
	public OcrZoneFillMethod detectFillMethod() {
		checkIfOk();
		
		return OcrZoneFillMethod.DEFAULT; // no automatic detection for pages
	}

	/**
	 * Recognizes the page zones in mainLanguage to score it into result, and auto-zones first when
	 * the page has none. It clones the work or processing image and requires at least one zone
	 * that is neither graphic nor OMR. Recognition runs on worker threads or in a loop, covering
	 * only the largest zone when rebuilding. The finally block clears every recognition result, so
	 * no recognized characters remain afterwards. A null result returns true without doing
	 * anything.
	 */
	boolean detectLanguage(
			String mainLanguage, 
			DetectLanguageResult result, 
			ProgressCallbackHelper callbackHelper, 
			boolean rebuilding) {
		if (result == null)
			return true;
		
		callbackHelper.beginPage();
		
		boolean ret;
		RasterImage workImage = null;
		
		try {
			int numberOfZones = getZones().size();
			if (numberOfZones == 0)
			{
				autoZoneKernel( OcrZoneFillMethod.DEFAULT, callbackHelper);
				numberOfZones = getZones().size();		
				
				int options = _owner.getOwner().getMyEngine().getSettingManager().getEnumValue("Recognition.Zoning.Options");
				
				// After auto-zoning the work image is used only when the text extractor produced
				// one; an existing work image is used whenever the zones were already set.
				if (_pageOcrImage.getWorkImage() != null && 
					((options & MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()) == MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()))
				{
					workImage = _pageOcrImage.getWorkImage().clone();
				}
				else
				{
					workImage = _pageOcrImage.getProcessingImage().clone();
				}
			}
			else
			{
				if (_pageOcrImage.getWorkImage() != null)
					workImage = _pageOcrImage.getWorkImage().clone();
				else
					workImage = _pageOcrImage.getProcessingImage().clone();
			}
			
			// Find the largest recognizable zone
			int maxZone = -1;
			double maxSize = 0.0;
			
			// Picks the zone with the largest area; for example 100 by 50 (5000) loses to 80 by 80
			// (6400), and on equal areas the earlier zone is kept.
			for (int i = 0; i < numberOfZones; i++ )
			{
				OcrZone zone = getZones().get(i);
				if (zone.getZoneType() != OcrZoneType.GRAPHIC &&		                
					zone.getFillMethod() != OcrZoneFillMethod.OMR)
				{
					LeadRect rect = zone.getBounds();
					if (maxZone == -1)
					{
						maxSize = rect.getWidth() * rect.getHeight();
						maxZone = i;
					}
					else
					{
                        double size = (rect.getWidth() * rect.getHeight());
                        if (size > maxSize)
                        {
                            maxSize = size;
                            maxZone = i;                            
                        }						
					}
				}
			}
			
			// With no text-like zone the method reports success and leaves result untouched.
			if (maxZone == -1)
			{								
				ret = true;
			}
			else
			{
				callbackHelper.setOperation(OcrProgressOperation.RECOGNIZE_FIRST_PASS);
				callbackHelper.setZoneCount( numberOfZones);				
				
				boolean cropZoneImage = _owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Zoning.CropZoneImage"); 
				
				clearRecognitionResults();
				
				_zonesCharacters = new ArrayList();				
				
				// Get the maximum number of threads						
				int maxThreads = _owner.getOwner().getEngine().getSettingManager().getIntegerValue("Recognition.Threading.MaximumThreads");
				// A setting of 0 means one thread per available processor.
				if (maxThreads == 0)
				{
					maxThreads = Runtime.getRuntime().availableProcessors();
				}
				
                boolean useThreadPool = false;
                ThreadPoolExecutor executor = null;
                int queueSize = 0;
                
				if (maxThreads > 1)
				{
					useThreadPool = _owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Threading.UseThreadPool");
				}

                // With the pool, the batch size equals the zone count, so all zones are submitted
                // in a single batch.
                if (useThreadPool)
                {
                    maxThreads = queueSize = numberOfZones;
                }				
				
                // Multi-thread handling routine to process zone data simultaneously
				if (maxThreads > 1 && rebuilding == false)
				{
					// The reader-writer lock is passed to every zone of the batch as its work
					// image lock, or 0 if it could not be created.
					int hSyncMutex = _ltocr.ReaderWriterLockCreate();					
					int zoneIndex = 0;
					
					AbortObject abortObject = new AbortObject();
					
					if (useThreadPool)
	                {	
						LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>(queueSize);		                
		                executor = new ThreadPoolExecutor(1, queueSize, 60, TimeUnit.SECONDS, queue);
	                }					
					
					while (zoneIndex < numberOfZones && callbackHelper.getStatus() == OcrProgressStatus.CONTINUE && abortObject.getAbort() == false)
					{		
						int count = Math.min(maxThreads, numberOfZones - zoneIndex);
												
						RecognitionData[] zoneData = new RecognitionData[count];
						Thread[] threadArray = new Thread[count];
						
						for (int index = 0; index < count; index++)
						{
							zoneData[index] = new RecognitionData();
							zoneData[index].Page = this;
							zoneData[index].Language = mainLanguage;
							zoneData[index].PageOcrImage = _pageOcrImage;
							zoneData[index].CropZoneImage = cropZoneImage;							
							zoneData[index].CallbackHelper = callbackHelper;
							zoneData[index].ZoneIndex = zoneIndex;
							zoneData[index].ZoneCharacters = null;
							zoneData[index].WorkImage = workImage;
							zoneData[index].WorkImageLock = _ltocr.ReaderWriterLockIsCreated(hSyncMutex) ? hSyncMutex : 0;
							zoneData[index].Abort = abortObject;
							zoneData[index].UseThreadPool = useThreadPool;																																																				

							MyRunnableDetectLanguage runnningObject = new MyRunnableDetectLanguage(this, zoneData[index]);
							
							if (useThreadPool)
							{
								executor.execute(runnningObject);
							}
							else
							{
								threadArray[index] = new Thread(runnningObject);
								threadArray[index].start();
							}	
							zoneIndex++;
						}
						
						// The batch covers every zone here, so this polling loop runs once and the
						// executor is shut down after the last task completes.
						if (useThreadPool)
                        {
                            while (true)
                            {
                                if (executor.getCompletedTaskCount() == count)
                                {
                                    executor.shutdown();
                                    executor = null;
                                    break;
                                }
                            }
                        }
						else
						{						
							// An interrupt while joining skips waiting for that thread.
							for (int index = 0; index < count; index++)
							{
								try {
									threadArray[index].join();
								} catch (InterruptedException e) {
									// ignore
								}
							}
						}
						
						// save the info from each thread
						if (abortObject.getAbort() == false &&
								callbackHelper.getStatus() == OcrProgressStatus.CONTINUE) {
							for (int index = 0; index < count; index++)
							{
								if (zoneData[index].ZoneCharacters != null)
								{
									_zonesCharacters.add(zoneData[index].ZoneCharacters);																		
									_totalRecognizedWords += zoneData[index].TotalRecognizedWords;
									_totalRejectedCharacters += zoneData[index].TotalRejectedCharacters;
								}
							}
						}
					}
				}
				else
				{					
					int zoneIndex = 0;					
					
					// Rebuilding processes only the largest zone; for example maxZone 3 sets the
					// range to 3..3.
					if (rebuilding)
					{
						// only the largest zone
						numberOfZones = maxZone + 1;
						zoneIndex = maxZone;
					}
					
					while (zoneIndex < numberOfZones && 											
						callbackHelper.getStatus() == OcrProgressStatus.CONTINUE)
					{
						RecognitionData zoneData = new RecognitionData();
						zoneData.Page = this;
						zoneData.Language = mainLanguage;
						zoneData.PageOcrImage = _pageOcrImage;
						zoneData.CropZoneImage = cropZoneImage;							
						zoneData.CallbackHelper = callbackHelper;
						zoneData.ZoneIndex = zoneIndex;
						zoneData.ZoneCharacters = null;
						zoneData.WorkImage = workImage;
						zoneData.WorkImageLock = 0;
						zoneData.UseThreadPool = false;
						zoneData.Abort = null;
						
						doDetectLanguage(zoneData);
						if (zoneData.CallbackHelper.getStatus() != OcrProgressStatus.ABORT)
						{
							if (zoneData.ZoneCharacters != null)
							{
								_zonesCharacters.add(zoneData.ZoneCharacters);
								_totalRecognizedWords += zoneData.TotalRecognizedWords;
                                _totalRejectedCharacters += zoneData.TotalRejectedCharacters;
							}																	
						}							
						zoneIndex++;
					}
				}
												
				// result is filled only when the run was not aborted and some zone produced
				// characters; otherwise its fields keep their earlier values.
				if (callbackHelper.getStatus() != OcrProgressStatus.ABORT)
				{
					if (_zonesCharacters != null && _zonesCharacters.size() > 0)
					{
						calculateDetectLanguageResult(_zonesCharacters, result, mainLanguage);
					}
					
				}
				ret = !callbackHelper.isCanceled();
			}
		} finally {
			// The page is ended, the cloned image disposed and results cleared even when detection
			// throws.
			callbackHelper.endPage();
			if (workImage != null)
				workImage.dispose();			
			clearRecognitionResults();						
		}

		return ret;
		}
	
	/**
	 * Clears recognition results and all zones first, so automatic zoning always replaces the
	 * existing zones rather than adding to them.
	 */
	OcrProgressStatus doAutoZone(OcrZoneFillMethod fillMethod, ProgressCallbackHelper callbackHelper) {
		clearRecognitionResults();
		_zones.clear();
		
		callbackHelper.beginPage();
		try
		{						
			return autoZoneKernel( fillMethod, callbackHelper);
		}
		finally
		{
			callbackHelper.endPage();
		}
	}
	
	/**
	 * Recognizes one zone in recognitionData.Language for language detection and stores its
	 * characters and rejection count in recognitionData; graphic zones are marked finished and
	 * skipped.
	 */
	void doDetectLanguage(Object executionData) {
		RecognitionData recognitionData = (RecognitionData)executionData;
		
		if (recognitionData.Abort != null && 
			recognitionData.Abort.getAbort())
			return;
		
		int zoneIndex = recognitionData.ZoneIndex;
		OcrPage page = recognitionData.Page;
		
		int tempInt = 0;
		
		OcrZoneType zoneType = OcrZoneType.TEXT;
		zoneType = page.getZones().get(zoneIndex).getZoneType();		
		if (zoneType == OcrZoneType.GRAPHIC)
		{
			recognitionData.CallbackHelper.finishZone(zoneIndex);
			return;
		}
		
		OcrZoneCollection zones = page.getZones();
		int fontStyleItem = page.getOwner().getOwner().getEngine().getSettingManager().getEnumValue("Recognition.Fonts.DetectFontStyles");
		
		sdk_fill_method enumFillMethodItem = sdk_fill_method.SDK_FILL_METHOD_DEFAULT;
		
		int hPreProcInstance = page.getOwner().getOwner().getMyEngine().createInstance(false, enumFillMethodItem, recognitionData.Language);
		int nRet = L_ERROR.SUCCESS.getValue();
				
		try {
			ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			
			// Unlike doDetectZoneLanguage, the bounds are not cloned before clamping.
			LeadZone leadZone = (LeadZone)zones.getLeadZones().get(zoneIndex);
			LeadRect rcZoneBounds = leadZone.getBounds();
			
			OcrPageImage pageImageItem = recognitionData.PageOcrImage;
			
			int originalPageWidth = pageImageItem.getOriginalImage().getImageWidth();
			int originalPageHeight = pageImageItem.getOriginalImage().getImageHeight();
			double ocrPage_dScale = pageImageItem.getScale() / pageImageItem.getDownScale();
			int ocrPage_WidthScale = pageImageItem.getProcessingImage().getWidth();
			int ocrPage_HeightScale = pageImageItem.getProcessingImage().getHeight();
			if (recognitionData.CropZoneImage)
			{
				if (rcZoneBounds.getX() < 0) rcZoneBounds.setX(0);
				if (rcZoneBounds.getY() < 0) rcZoneBounds.setY(0);
				if (rcZoneBounds.getWidth() > originalPageWidth) rcZoneBounds.setWidth(originalPageWidth);
				if (rcZoneBounds.getHeight() > originalPageHeight) rcZoneBounds.setHeight(originalPageHeight);				
			}
			
			if ((rcZoneBounds.getLeft() < 0) || (rcZoneBounds.getLeft() >= ocrPage_WidthScale) || (rcZoneBounds.getRight() < 0) || (rcZoneBounds.getRight() > ocrPage_WidthScale) ||
				    (rcZoneBounds.getTop() < 0) || (rcZoneBounds.getTop() >= ocrPage_HeightScale) || (rcZoneBounds.getBottom() < 0) || (rcZoneBounds.getBottom() > ocrPage_HeightScale))
			{
				// zone lies outside the processing image -> skip it
				return;
			}
			
			// create a new SDK image
			int hSdkImage = _ltocr.NewSdkImage();
			
			// set the attributes
			_ltocr.SdkImageSetWidth(hSdkImage, recognitionData.WorkImage.getWidth());
			_ltocr.SdkImageSetHeight(hSdkImage, recognitionData.WorkImage.getHeight());
			_ltocr.SdkImageSetBytesPerLine(hSdkImage, recognitionData.WorkImage.getBytesPerLine());
			_ltocr.SdkImageSetXResolution(hSdkImage, recognitionData.WorkImage.getXResolution());
			_ltocr.SdkImageSetYResolution(hSdkImage, recognitionData.WorkImage.getYResolution());
			
			// keep the bitmap and lock pair in a user data object so the engine can retrieve them
			ImageAccessData imageAccessData = new ImageAccessData();
			imageAccessData._bitmap = recognitionData.WorkImage.getCurrentBitmapHandle();
			imageAccessData._lock = recognitionData.WorkImageLock;
			_ltocr.SdkImageSetUserData(hSdkImage, imageAccessData);
			
			_ltocr.PreProcInstanceSetImage(hPreProcInstance, hSdkImage);
			
			ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			recognitionData.CallbackHelper.startInstance(hPreProcInstance, zoneIndex);
			
			// Transform from page coordinates to working image coordinates
			LeadRect rcFinal = LeadRect.fromLTRB (
							(int)(rcZoneBounds.getLeft() * ocrPage_dScale) - recognitionData.OffsetX,
							(int)(rcZoneBounds.getTop() * ocrPage_dScale) - recognitionData.OffsetY,
							(int)(rcZoneBounds.getRight() * ocrPage_dScale) - recognitionData.OffsetX,
							(int)(rcZoneBounds.getBottom() * ocrPage_dScale) - recognitionData.OffsetY);
			
			_ltocr.SdkImageAccess(hSdkImage);
			_ltocr.SdkImageGetUserData(hSdkImage, imageAccessData);
			imageAccessUpdateRasterImage(recognitionData.WorkImage, imageAccessData);
			
			_ltocr.PreProcInstanceEnableDoubleZoning(hPreProcInstance, true);
			_ltocr.PreProcInstanceEnableDiscardNoiseLikeCharacters(hPreProcInstance, false);
			_ltocr.PreProcInstanceEnableAutoSecondPass(hPreProcInstance, true);
			_ltocr.PreProcInstanceSetFlowTextNotTable(hPreProcInstance, zoneType != OcrZoneType.TABLE);
			
			// disable some processing type which is not needed
			_ltocr.PreProcInstanceEnablePreprocess(hPreProcInstance, false);
			_ltocr.PreProcInstanceSetRecognitionSpeed(hPreProcInstance, 2);
			_ltocr.PreProcInstanceSetCapsCaps(hPreProcInstance, false);
			_ltocr.PreProcInstanceSetFontAttributes(hPreProcInstance, false);
			// now recognize and destroy iterator and instance once done
			
			try {
				// The zone's stored data goes to both line finding and recognition, and the table
				// flag uses the zone-type values rather than 1 and 0.
				sdk_zone zoneData = page.getZones().get(zoneIndex).getData();
				nRet = _ltocr.PreProcInstanceFindLinesPreprocessCheck(hPreProcInstance, 
					rcFinal, 
					recognitionData.Page.getZones().get(zoneIndex).getZoneType() == OcrZoneType.TABLE ? OcrZoneType.TABLE.getValue() : OcrZoneType.TEXT.getValue(), 
					page.getZones().get(zoneIndex).getData(), 
					!recognitionData.PageOcrImage.isDotMatrix(), 
					null, 
					0);
				if (nRet == L_ERROR.SUCCESS.getValue())
				{					
					_ltocr.PreProcInstanceRecognize(hPreProcInstance, zoneData);										
				}	
				
			} finally {
				_ltocr.SdkImageRelease(hSdkImage);				

				// update the bitmap after the recognition
				if (recognitionData.WorkImage != null)
				{
					_ltocr.SdkImageGetUserData(hSdkImage, imageAccessData);
					
					imageAccessUpdateRasterImage(recognitionData.WorkImage, imageAccessData);
				}
				_ltocr.DeleteSdkImage(hSdkImage);							
			}
						
			// at this point we either got an error, stopped by an event, or finished
			tempInt = _ltocr.PreProcInstanceGetLastErrorCode(hPreProcInstance);
			if(tempInt != OCR_ERR_CODE.OCR_ERR_BAD_STATE.getValue())
			{
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			}
			
			// check if we were stopped by the user, in which case we dont do anything
			if( !recognitionData.CallbackHelper.isCanceled())
			{
				// The rejection count comes from the page result of this instance; characters are
				// built with low-confidence words discarded below 50 and no language passed.
				int hPreProcPageRes = _ltocr.PreProcInstancePageRes(hPreProcInstance);								
				
				recognitionData.ZoneCharacters = new OcrZoneCharacters(zoneIndex);								
				
				recognitionData.TotalRejectedCharacters = _ltocr.PreProcPageResRejectionCount(hPreProcPageRes);	
				// fetch data
				PreProcCharacters preProcCharacters = _ltocr.PreProcInstanceBuildCharacters(hPreProcInstance, 
						true, 
						50, 
						recognitionData.OffsetX, 
						recognitionData.OffsetY);
				
				PagesHelper.buildOcrZoneCharacters(page, fontStyleItem, preProcCharacters._chars, preProcCharacters._count, recognitionData.ZoneCharacters, zoneIndex, page.getZones().size(), false, null);
				
				recognitionData.CallbackHelper.finishZone(zoneIndex);
			}
			else
			{
				if (recognitionData.Abort != null)
					recognitionData.Abort.setAbort(true); // signal other threads to abort
			}
		} finally {
			recognitionData.CallbackHelper.stopInstance(hPreProcInstance, zoneIndex);
			// free the zone and instance and delete instance
			_ltocr.PreProcInstanceClearInstanceBlobs(hPreProcInstance);
			_ltocr.PreProcInstanceFree(hPreProcInstance);
			_ltocr.DeletePreProcInstance(hPreProcInstance);
		}		
		
	}
		
	/**
	 * Recognizes one zone and stores its characters in recognitionData for the caller to collect.
	 * Graphic and OMR zones are only marked finished. The language comes from per-zone detection,
	 * the zone's own supported language, or the engine's main language. Line finding may then
	 * retry or filter the shared work image depending on its return code. Characters are kept only
	 * when the zone confidence passes or discarding is off.
	 */
	void doRecognize(Object executionData) {
		if(executionData == null)
			return;		
		
		RecognitionData recognitionData = (RecognitionData)(executionData instanceof RecognitionData ? executionData : null);
		
		if (recognitionData.Abort != null &&
			recognitionData.Abort.getAbort()) {
			finishRecognize(executionData);
			return;
		}
				
		int zoneIndex = recognitionData.ZoneIndex;
		OcrPage page = recognitionData.Page;
		int nRet = L_ERROR.SUCCESS.getValue();
		int tempInt = 0;
		
		OcrZoneType zoneType = OcrZoneType.TEXT;
		OcrZoneFillMethod fillMethod = OcrZoneFillMethod.DEFAULT;
		zoneType = page.getZones().get(zoneIndex).getZoneType();
		fillMethod = page.getZones().get(zoneIndex).getFillMethod();
		if (zoneType == OcrZoneType.GRAPHIC)
		{
			recognitionData.CallbackHelper.finishZone(zoneIndex);
			finishRecognize(executionData);
			return;
		}
		// OMR zones are skipped here; internalRecognize passes them to OmrHelper after all text
		// zones are done.
		if (fillMethod == OcrZoneFillMethod.OMR)
		{			
			recognitionData.CallbackHelper.finishZone(zoneIndex);
			finishRecognize(executionData);
			return;
		}
		
		OcrEngine engine = page.getOwner().getOwner().getMyEngine();			
        OcrZoneCollection zones = page.getZones() instanceof OcrZoneCollection ? page.getZones() : null;
        OcrZone zone = page.getZones().get(zoneIndex);							
		boolean useEngineLanguageForIterator = true;

		String mainLanguage = engine.getMainLanguage();
		
		// Asian languages
		boolean	isvertical = mainLanguage.equals("ja") || mainLanguage.equals("ko") || mainLanguage.equals("zh-Hans") || mainLanguage.equals("zh-Hant") ? true : false;
		
		String iteratorLanguage = engine.getMainLanguage();
		String language;
		
		// Detection runs only when several languages are enabled and the zone has no language yet;
		// storing the chosen language on the zone means later recognitions skip detection.
		if (recognitionData.DetectLanguages != null && (zone.getLanguage() == null || zone.getLanguage().isEmpty()))
		{
			int threshold = (isvertical ? 70 : 50);
			int langIndex = detectZoneLanguage(executionData, recognitionData.DetectLanguages, threshold);
			// Index 0 and -1 both fall back to the first listed language with the engine's own
			// instance; for example a list of en and de where de scores 90 gives index 1 and a
			// dedicated de instance.
			if (langIndex > 0) {
				useEngineLanguageForIterator = false;
				language = recognitionData.DetectLanguages[langIndex];
			} else {
				language = recognitionData.DetectLanguages[0];
			}
			
			zones.setZoneLanguage(zoneIndex, language);
		}
		else if (zone.getLanguage() != null && !zone.getLanguage().isEmpty() && !zone.getLanguage().equals(iteratorLanguage))
		{
			// A supported zone language gets its own instance; an unsupported one falls back to
			// the engine's main language.
			if (engine.getLanguageManager().isLanguageSupported(zone.getLanguage())) {
				language = zone.getLanguage();
				boolean foundLanguage = false;
	            if (recognitionData.DetectLanguages != null)
	            {
	            	for (int i = 0; i < recognitionData.DetectLanguages.length; i++)
	                {
	                    if (zone.getLanguage().equals(iteratorLanguage))
	                    {
	                        foundLanguage = true;
	                        break;
	                    }
	                }
	            }
				// the iterator language will be different
	            useEngineLanguageForIterator = false;
			} else {
				language = iteratorLanguage;
				useEngineLanguageForIterator = true;
			}
		}
		else
		{
			language = iteratorLanguage;
			useEngineLanguageForIterator = true;
		}
		
		// Engine-level speed, caps and font-attribute settings are applied under the engine lock,
		// released in finally.
		int hSyncMutex = page.getOwner().getOwner().getMyEngine().beginLockEngine();			
		OcrSettingManager settingManager = engine.getSettingManager();
		boolean enablePreprocess = page.getOwner().getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Fonts.RecognizeFontAttributes");									
		boolean useThreads = recognitionData.UseThreads;
		boolean threaded = false;
		try {
		
			int tradeOffSpeed = settingManager.getEnumValue("Recognition.RecognitionModuleTradeoff");
			
			// Threaded recognition needs both the caller's UseThreads flag and a non-zero speed
			// tradeoff.
			threaded = useThreads && (tradeOffSpeed != 0);
			
			_ltocr.PreProcEngineSetSpeed(hSyncMutex, tradeOffSpeed);
			_ltocr.PreProcEngineSetCapsCaps(hSyncMutex, page.getOwner().getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Fonts.EnableCapsCaps"));
			_ltocr.PreProcEngineSetFontAttributes(hSyncMutex, enablePreprocess);

		} finally {
			page.getOwner().getOwner().getMyEngine().endLockEngine();
		}
		int fontStyleItem = page.getOwner().getOwner().getEngine().getSettingManager().getEnumValue("Recognition.Fonts.DetectFontStyles");
		boolean postProcessMicr = settingManager.getBooleanValue("Recognition.CharacterFilter.PostprocessMICR");
		
		sdk_fill_method enumFillMethodItem = sdk_fill_method.SDK_FILL_METHOD_DEFAULT;
		if (fillMethod == OcrZoneFillMethod.MICR)
		{
			enumFillMethodItem = sdk_fill_method.SDK_FILL_METHOD_MICR;
		}
		
		boolean forceNumeric = false;
		// Numeric mode is forced only when the filter is exactly DIGIT, exactly PLUS, or exactly
		// their combination.
		if ((page.getZones().get(zoneIndex).getCharacterFilters() == OcrZoneCharacterFilters.DIGIT) || 
			(page.getZones().get(zoneIndex).getCharacterFilters() == OcrZoneCharacterFilters.PLUS) ||
			(page.getZones().get(zoneIndex).getCharacterFilters().getValue() == (OcrZoneCharacterFilters.PLUS.getValue() | OcrZoneCharacterFilters.DIGIT.getValue())))
		{
			forceNumeric = true;
		}
		
		// A null language makes the instance use the engine's own language.
		int hPreProcInstance = useEngineLanguageForIterator ? 
				page.getOwner().getOwner().getMyEngine().createInstance(forceNumeric, enumFillMethodItem, null) : 
				page.getOwner().getOwner().getMyEngine().createInstance(forceNumeric, enumFillMethodItem, language);
		
		LeadRect[] zoneExcludeRects = null;
		int zoneExcludeRectsCount = 0;
		
		try {
			ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			LeadZone leadZone = (LeadZone)zones.getLeadZones().get(zoneIndex);
			LeadRect rcZoneBounds = leadZone.getBounds();
			
			OcrPageImage pageImageItem = recognitionData.PageOcrImage;
			
			int originalPageWidth = pageImageItem.getOriginalImage().getImageWidth();
			int originalPageHeight = pageImageItem.getOriginalImage().getImageHeight();
			double ocrPage_dScale = pageImageItem.getScale() / pageImageItem.getDownScale();
			int offsetX = recognitionData.OffsetX;
			int offsetY = recognitionData.OffsetY;
			
			if (recognitionData.CropZoneImage)
			{
				if (rcZoneBounds.getX() < 0) rcZoneBounds.setX(0);
				if (rcZoneBounds.getY() < 0) rcZoneBounds.setY(0);
				if (rcZoneBounds.getWidth() > originalPageWidth) rcZoneBounds.setWidth(originalPageWidth);
				if (rcZoneBounds.getHeight() > originalPageHeight) rcZoneBounds.setHeight(originalPageHeight);				
			}
			
			// Here the range check uses the original page size, while the detection methods
			// compare against the processing image size.
			if ((rcZoneBounds.getLeft() < 0) || (rcZoneBounds.getLeft() >= originalPageWidth) || (rcZoneBounds.getRight() < 0) || (rcZoneBounds.getRight() > originalPageWidth) ||
				    (rcZoneBounds.getTop() < 0) || (rcZoneBounds.getTop() >= originalPageHeight) || (rcZoneBounds.getBottom() < 0) || (rcZoneBounds.getBottom() > originalPageHeight))
			{
				// zone lies outside the page image -> skip it
				return;
			}
						
			// create a new SDK image
			int hSdkImage = _ltocr.NewSdkImage();
			
			// set the attributes
			_ltocr.SdkImageSetWidth(hSdkImage, recognitionData.WorkImage.getWidth());
			_ltocr.SdkImageSetHeight(hSdkImage, recognitionData.WorkImage.getHeight());
			_ltocr.SdkImageSetBytesPerLine(hSdkImage, recognitionData.WorkImage.getBytesPerLine());
			_ltocr.SdkImageSetXResolution(hSdkImage, recognitionData.WorkImage.getXResolution());
			_ltocr.SdkImageSetYResolution(hSdkImage, recognitionData.WorkImage.getYResolution());
			
			ImageAccessData imageAccessData = new ImageAccessData();
			imageAccessData._bitmap = recognitionData.WorkImage.getCurrentBitmapHandle();
			imageAccessData._lock = recognitionData.WorkImageLock;
			_ltocr.SdkImageSetUserData(hSdkImage, imageAccessData);
			
			_ltocr.PreProcInstanceSetImage(hPreProcInstance, hSdkImage);
			
			ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			recognitionData.CallbackHelper.startInstance(hPreProcInstance, zoneIndex);
			
			// Transform from page coordinates to working image coordinates
			LeadRect rcFinal = LeadRect.fromLTRB (
				(int)(rcZoneBounds.getLeft() * ocrPage_dScale) - offsetX,
				(int)(rcZoneBounds.getTop() * ocrPage_dScale) - offsetY,
				(int)(rcZoneBounds.getRight() * ocrPage_dScale) - offsetX,
				(int)(rcZoneBounds.getBottom() * ocrPage_dScale) - offsetY);
			
            // The exclude rectangles are cloned into an array, and its length is passed to line
            // finding as the count.
            if (page.getZones().get(zoneIndex).getExcludeRectangles() != null && page.getZones().get(zoneIndex).getExcludeRectangles().size() != 0)
			{
				zoneExcludeRects = new LeadRect[page.getZones().get(zoneIndex).getExcludeRectangles().size()];
			}
            
            if (zoneExcludeRects != null) {
            	List zoneExcRects = page.getZones().get(zoneIndex).getExcludeRectangles();            	
            	zoneExcludeRectsCount = zoneExcRects.size();
    			for (int index = 0; index < zoneExcRects.size(); index++)
    			{
    				LeadRect rect = (LeadRect)zoneExcRects.get(index);
    				
    				zoneExcludeRects[index] = rect.clone();
    			}		
    		}
            
			_ltocr.SdkImageAccess(hSdkImage);
			_ltocr.SdkImageGetUserData(hSdkImage, imageAccessData);
			imageAccessUpdateRasterImage(recognitionData.WorkImage, imageAccessData);
			
			_ltocr.PreProcInstanceEnableDoubleZoning(hPreProcInstance, 
					page._owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Zoning.EnableDoubleZoning"));
			
			_ltocr.PreProcInstanceEnableDiscardNoiseLikeCharacters(hPreProcInstance, 
					page._owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.CharacterFilter.DiscardNoiseLikeCharacters"));
			
			_ltocr.PreProcInstanceEnableAutoSecondPass(hPreProcInstance, 
					page._owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.AutoSecondPass"));
			
			_ltocr.PreProcInstanceSetFlowTextNotTable(hPreProcInstance, zoneType != OcrZoneType.TABLE);
			
			_ltocr.PreProcInstanceEnablePreprocess(hPreProcInstance, true);
									
			// now recognize and destroy iterator and instance once done
			try {
				sdk_zone zoneData = page.getZones().get(zoneIndex).getData();
				nRet = _ltocr.PreProcInstanceFindLinesPreprocessCheck(hPreProcInstance, 
						rcFinal, 
						recognitionData.Page.getZones().get(zoneIndex).getZoneType() == OcrZoneType.TABLE ? OcrZoneType.TABLE.getValue() : OcrZoneType.TEXT.getValue(),
						zoneData,
						!recognitionData.PageOcrImage.isDotMatrix(), 
						zoneExcludeRects, 
						zoneExcludeRectsCount);
				
				// On a retry result the zone area of the shared work image is filtered with a
				// size-3 minimum under the page monitor, then line finding runs again with false
				// for the dot-matrix argument.
				if (nRet == L_ERROR.SUCCESS_RETRY.getValue()) // image has noise
				{							
					synchronized (page._ipRunningLockObject) {
						recognitionData.WorkImage.addRectangleToRegion(null, rcZoneBounds, RasterRegionCombineMode.SET);
						 
						MinimumCommand command = new  MinimumCommand(3);
						command.run(recognitionData.WorkImage);
						 
						recognitionData.WorkImage.makeRegionEmpty();
					}
					// try again to find rectangles
					nRet = _ltocr.PreProcInstanceFindLinesPreprocessCheck(
							hPreProcInstance, 
							rcFinal, 
							recognitionData.Page.getZones().get(zoneIndex).getZoneType() == OcrZoneType.TABLE ? OcrZoneType.TABLE.getValue() : OcrZoneType.TEXT.getValue(), 
							page.getZones().get(zoneIndex).getData(), 
							false, 
							zoneExcludeRects, 
							zoneExcludeRectsCount);
				}
				
				// For these return codes the instance blobs are cleared, the image is filtered as
				// each branch shows, and a mask filter is run. The zone data is then freed and
				// cleared on the zone, so recognition below receives null.
				if (nRet == 11)
				{
					// reset rectangular labels
					_ltocr.PreProcInstanceClearInstanceBlobs(hPreProcInstance);							
						
					synchronized (page._ipRunningLockObject) {
						recognitionData.WorkImage.addRectangleToRegion(null, rcZoneBounds, RasterRegionCombineMode.SET);
						
						int options = page._owner.getOwner().getMyEngine().getSettingManager().getEnumValue("Recognition.Zoning.Options");												
						if ((options & MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()) == MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue())
						{
							for (int zoneindex = 0; zoneindex < page.getZones().size(); zoneindex++)
							{
								if (zoneindex != zoneIndex)
								{
									if (page.getZones().get(zoneindex).getZoneType() == OcrZoneType.TEXT)
									{
										if (!rcZoneBounds.intersectsWith(rcZoneBounds))
										{													
											LeadRect rc = new LeadRect(
												(int)(rcZoneBounds.getLeft() * ocrPage_dScale),
												(int)(rcZoneBounds.getTop() * ocrPage_dScale),
												(int)(rcZoneBounds.getWidth() * ocrPage_dScale),
												(int)(rcZoneBounds.getHeight() * ocrPage_dScale));
																								
											boolean found = _ltocr.PreProcInstanceDoesRectHaveZoneBlobs(hPreProcInstance, 
													rc, 
													zoneData);
											
											if (found == false)
											{
												recognitionData.WorkImage.addRectangleToRegion(null, rcZoneBounds, RasterRegionCombineMode.XOR);
											}
										}
									}
								}
							}
						}
						 
						MinimumCommand command = new  MinimumCommand(2);
						command.run(recognitionData.WorkImage);
						 
						recognitionData.WorkImage.makeRegionEmpty();									
					}
					
					_ltocr.PreProcInstanceFindLinesMaskFilter(hPreProcInstance, 
							rcFinal, 					
							recognitionData.Page.getZones().get(zoneIndex).getZoneType() == OcrZoneType.TABLE ? OcrZoneType.TABLE.getValue() : OcrZoneType.TEXT.getValue(), 
							zoneData, 
							zoneExcludeRects, 
							zoneExcludeRectsCount);
					
					_ltocr.PreProcInstanceFreeZone(zoneData);
					zoneData = null;
					page.getZones().get(zoneIndex).setData(null);
				}
				else if (nRet == 12)
				{							
					// reset rectangular labels
					_ltocr.PreProcInstanceClearInstanceBlobs(hPreProcInstance);							
													
					_ltocr.PreProcInstanceFindLinesMaskFilter(hPreProcInstance, 
							rcFinal, 					
							recognitionData.Page.getZones().get(zoneIndex).getZoneType() == OcrZoneType.TABLE ? OcrZoneType.TABLE.getValue() : OcrZoneType.TEXT.getValue(), 
							zoneData, 
							zoneExcludeRects, 
							zoneExcludeRectsCount);
					
					_ltocr.PreProcInstanceFreeZone(zoneData);
					zoneData = null;
					page.getZones().get(zoneIndex).setData(null);
				}									
				else if ((nRet == 10) ||
					(nRet == 13))
				{
					// reset rectangular labels
					_ltocr.PreProcInstanceClearInstanceBlobs(hPreProcInstance);							
						
					synchronized (page._ipRunningLockObject) {
						recognitionData.WorkImage.addRectangleToRegion(null, rcZoneBounds, RasterRegionCombineMode.SET);
						
						int options = page._owner.getOwner().getMyEngine().getSettingManager().getEnumValue("Recognition.Zoning.Options");												
						if ((options & MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()) == MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue())
						{
							for (int zoneindex = 0; zoneindex < page.getZones().size(); zoneindex++)
							{
								if (zoneindex != zoneIndex)
								{
									if (page.getZones().get(zoneindex).getZoneType() == OcrZoneType.TEXT)
									{
										if (!rcZoneBounds.intersectsWith(rcZoneBounds))
										{													
											LeadRect rc = new LeadRect(
												(int)(rcZoneBounds.getLeft() * ocrPage_dScale),
												(int)(rcZoneBounds.getTop() * ocrPage_dScale),
												(int)(rcZoneBounds.getWidth() * ocrPage_dScale),
												(int)(rcZoneBounds.getHeight() * ocrPage_dScale));
																								
											boolean found = _ltocr.PreProcInstanceDoesRectHaveZoneBlobs(hPreProcInstance, 
													rc, 
													zoneData);
											
											if (found == false)
											{
												recognitionData.WorkImage.addRectangleToRegion(null, rcZoneBounds, RasterRegionCombineMode.XOR);
											}
										}
									}
								}
							}
						}
						 
						if (nRet == 13)
						{ // lower the noise of the dithered image
							MedianCommand command = new  MedianCommand(2);
							command.run(recognitionData.WorkImage);
						}
						else
						{
							MedianCommand medianCommand = new  MedianCommand(3);
							medianCommand.run(recognitionData.WorkImage);

							MinimumCommand minimumCommand = new  MinimumCommand(2);
							minimumCommand.run(recognitionData.WorkImage);
						}
						 
						recognitionData.WorkImage.makeRegionEmpty();									
					}
					
					_ltocr.PreProcInstanceFindLinesMaskFilter(hPreProcInstance, 
							rcFinal, 					
							recognitionData.Page.getZones().get(zoneIndex).getZoneType() == OcrZoneType.TABLE ? OcrZoneType.TABLE.getValue() : OcrZoneType.TEXT.getValue(), 
							zoneData, 
							zoneExcludeRects, 
							zoneExcludeRectsCount);
					
					_ltocr.PreProcInstanceFreeZone(zoneData);
					zoneData = null;
					page.getZones().get(zoneIndex).setData(null);
				}
				
				// The threaded recognition call is used only for non-Asian languages, threaded
				// mode and the engine's own language; every other case uses the plain call.
				if (!isvertical && threaded && useEngineLanguageForIterator) {
					_ltocr.PreProcInstanceRecognizeThread(hPreProcInstance, zoneData);
				}
				else {
					_ltocr.PreProcInstanceRecognize(hPreProcInstance, zoneData);
				}
			} finally {
				// free the work image memory
				_ltocr.SdkImageRelease(hSdkImage);
			
				// update the bitmap after the recognition
				if (recognitionData.WorkImage != null)
				{
					_ltocr.SdkImageGetUserData(hSdkImage, imageAccessData);
						
					imageAccessUpdateRasterImage(recognitionData.WorkImage, imageAccessData);
				}
				_ltocr.DeleteSdkImage(hSdkImage);
			}
						
			// at this point we either got an error, stopped by an event, or finished
			tempInt = _ltocr.PreProcInstanceGetLastErrorCode(hPreProcInstance);
			if(tempInt != OCR_ERR_CODE.OCR_ERR_BAD_STATE.getValue())
			{
				ExceptionHelper.check(ErrorHelper.getTesseractLastError(hPreProcInstance));
			}
			
			// check if we were stopped by the user, in which case we dont do anything
			if( !recognitionData.CallbackHelper.isCanceled())
			{
				int hPreProcPageRes = _ltocr.PreProcInstancePageRes(hPreProcInstance);
				// A zone is kept when its confidence exceeds 50 or DiscardLowConfidenceZones is
				// off; otherwise ZoneCharacters stays null, the caller adds nothing, and the zone
				// is still marked finished.
				if (_ltocr.PreProcInstanceGetZoneConfidence(hPreProcInstance)  > 50 ||
					!page._owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Words.DiscardLowConfidenceZones"))
				{							
					recognitionData.ZoneCharacters = new OcrZoneCharacters(zoneIndex);	
					recognitionData.TotalRejectedCharacters = _ltocr.PreProcPageResRejectionCount(hPreProcPageRes);		
					
					boolean discardLowConfidenceWords = settingManager.getBooleanValue("Recognition.Words.DiscardLowConfidenceWords"); 
					int lowWordConfidence = settingManager.getIntegerValue("Recognition.Words.LowWordConfidence"); 

					// fetch data
					PreProcCharacters preProcCharacters = _ltocr.PreProcInstanceBuildCharacters(hPreProcInstance, 
							discardLowConfidenceWords, 
							lowWordConfidence, 
							offsetX, 
							offsetY);
												
					PagesHelper.buildOcrZoneCharacters(page, fontStyleItem, preProcCharacters._chars, preProcCharacters._count, recognitionData.ZoneCharacters, zoneIndex, page.getZones().size(), enablePreprocess, language);
							
					
					// Numeric zones get numeric post-processing, MICR zones get MICR
					// post-processing only when PostprocessMICR is on, and every other zone gets
					// language post-processing, falling back to the main language when language is
					// null.
					if (forceNumeric)
					{					
						PagesHelper.postReconitionOcrZoneNumeric(page, recognitionData.ZoneCharacters, page.getOwner().getOwner().getMyEngine(), page.getZones().get(zoneIndex).getCharacterFilters());
					}
					else
					{
						if (enumFillMethodItem == sdk_fill_method.SDK_FILL_METHOD_MICR)
						{
							if (postProcessMicr)
							{
								PagesHelper.postReconitionMicrCharacters(page, recognitionData.ZoneCharacters); 
							}
						}
						else
						{
							PagesHelper.postReconitionOcrZoneCharacters(page, recognitionData.ZoneCharacters, page.getOwner().getOwner().getMyEngine(), language == null ? mainLanguage : language);
						}
					}
					
					// Underline rectangles are read in working coordinates shifted by the crop
					// offset and handed to PagesHelper to store for this page.
					UnderlineRects underlineRects = _ltocr.PreProcInstanceGetUnderlineRects(hPreProcInstance, offsetX, offsetY);					
					if (underlineRects != null && underlineRects._UnderlineRects != null)
					{
						PagesHelper.buildUndelineLeadRects(page, underlineRects._UnderlineRects, underlineRects._UnderlineRectsCount);
					}
				}
				
				recognitionData.CallbackHelper.finishZone(zoneIndex);
			}
			else
			{
				if (recognitionData.Abort != null)
					recognitionData.Abort.setAbort(true); // signal other threads to abort
			}
		} finally {
			// The instance is stopped, cleared and deleted on every path, including the early
			// return for an out-of-range zone.
			recognitionData.CallbackHelper.stopInstance(hPreProcInstance, zoneIndex);
			// free the zone and instance and delete instance
			_ltocr.PreProcInstanceClearInstanceBlobs(hPreProcInstance);
			_ltocr.PreProcInstanceFree(hPreProcInstance);
			_ltocr.DeletePreProcInstance(hPreProcInstance);
			finishRecognize(executionData);
		}		
	}
	
	/**
	* Get the number of bits per pixel.
	* 
	* @return The number of bits per pixel in the image associated to the current page.
	* 
	*/
	public int getBitsPerPixel() {
		return _pageOcrImage.getOriginalImage().getBitsPerPixel();
	}
	
	/**
	* Get the number of bytes per line/row of pixels.
	* 
	* @return The number of bytes per line/row of pixels in the image associated to the current page.
	* 
	*/
	public int getBytesPerLine() {
		return _pageOcrImage.getOriginalImage().getBytesPerLine();
	}
	
	/**
	* Automatic detection of angle by which the raster image of the page can be deskewed.
	* 
	* @return The angle by which the original image can be deskewed.
	*         
	*/
	public int getDeskewAngle() {
		checkIfOk();
		
		// The engine value is negated and then divided by 10 with truncation; for example -35
		// gives 35 / 10 = 3.
		return -_pageOcrImage.getDeskewAngle(_owner.getOwner().getEngine(), this._useRotationSkewLowAccurecyIfAvailable)/10;				
	}
	
	/**
	* Gets the parent document for the page.
	* 
	* @return The OcrDocument containing this page.
	* 
	*/
	public OcrDocument getDocument() {
		checkIfOk();
		return _owner.getOwner();
	}
	
	/**
	* Image DPI on the X axis.
	* 
	* @return The DPI on the X axis
	*/
	public int getDpiX() {
		// For a rotated image the resolutions are swapped; a 200 by 300 DPI image that is rotated
		// reports 300 here and 200 from getDpiY.
		if (_pageOcrImage.getOriginalImage().isRotated())
	    {
	        return _pageOcrImage.getOriginalImage().getYResolution();
	    }
	    else
	    {
	        return _pageOcrImage.getOriginalImage().getXResolution();
	    }
	}
	
	/**
	* Image DPI on the Y axis.
	* 
	* @return The DPI on the Y axis
	*/
	public int getDpiY() {
		if (_pageOcrImage.getOriginalImage().isRotated())
	    {
	        return _pageOcrImage.getOriginalImage().getXResolution();
	    }
	    else
	    {
	        return _pageOcrImage.getOriginalImage().getYResolution();
	    }
	}
	
	/**
	* Image Height in pixels.
	* 
	* @return The Image Height in pixels.
	*/
	public int getHeight() {
		return _pageOcrImage.getOriginalImage().getImageHeight();
	}
	
	/**
	* Returns the original format of the image.
	* 
	* @return The original format of the image
	*         
	*/
	public RasterImageFormat getOriginalFormat() {
		return _pageOcrImage.getOriginalImage().getOriginalFormat();
	}
	
	OcrPageCollection getOwner() {
		return _owner;					
	}
	
	OcrPageCharacters getPageCharacters() {
		return _pageCharacters;
	}
	
	RasterImage getPageImage() {
		// Each call returns a new clone of the original image.
		return _pageOcrImage.getOriginalImage().clone();
	}
	
	OcrPageImage getPageOcrImage() {
		return this._pageOcrImage;
	}
	
	public Byte[] getPalette() {
		
		return _pageOcrImage.getPalette();
	}
	
	/**
	* Returns the current RasterImage associated with the page. 
	* 
	* @return The current RasterImage associated with the page.
	* 
	*/
	public RasterImage getRasterImage() {
		return getRasterImage(OcrPageType.CURRENT);
	}
	
	/**
	* Returns the requested version of the page image.
	* 
	* @param type The desired type of image.
	* @return The image.
	*         
	*/
	public RasterImage getRasterImage(OcrPageType type) {
		// PROCESSING and CURRENT return clones; ORIGINAL returns the original image itself when it
		// is shared and null when it is not.
		checkIfOk();
		
		RasterImage ret = null;		
		
		switch (type) {
		case PROCESSING:
			ret = _pageOcrImage.getProcessingImage().clone();
			break;
		
		case ORIGINAL:
			ret = _pageOcrImage.getShareOriginalImage() ? _pageOcrImage.getOriginalImage() : null;
			break;				
			
		case CURRENT:
		default:
			ret = _pageOcrImage.getOriginalImage().clone();
			break;
		}
		
		return ret;
	}
	
	/**
	* Returns a OcrPageCharacters collection for all the characters that are found in the recognized zones of the page.
	* <p>The page must be recognized prior to calling this method.</p>
	* @return A collection of characters recognized in the page.
	*/
	public OcrPageCharacters getRecognizedCharacters() {
		// Throws unless the page is recognized. Without page characters only OmrHelper results are
		// returned. Otherwise characters are rebuilt per zone with MICR symbol mapping and the
		// minimum-size filter, then combined with OMR results.
		checkIfOk();
		
		if (!isRecognized())
		{
			throw new InvalidOperationException("Page is not recognized. You must call Recognize first before calling this method");
		}
		
		OcrPageCharacters result = null;
		
		if (_pageCharacters == null)
		{
			OmrHelper omrHelper = new OmrHelper();
			result = omrHelper.getRecognizedCharacters( this, null);
		}
		else
		{
			OcrSettingManager settingManager = _owner.getOwner().getMyEngine().getSettingManager();
			
			int minWidth  = settingManager.getIntegerValue("Recognition.CharacterFilter.MinimumPixelWidth"); 
			int minHeight = settingManager.getIntegerValue("Recognition.CharacterFilter.MinimumPixelHeight"); 
			
			String excludeChars = settingManager.getStringValue("Recognition.CharacterFilter.MinimumPixelSizeExcludeCharacters");
			
			// At 96 DPI or below both minimums shrink to two thirds with truncation; for example
			// 10 becomes 6.
			int minDpi = Math.min( getDpiX(), getDpiY());
			if (minDpi <= 96)
			{
				// Adjust the minimum size for low resolution images
				minWidth = minWidth * 2 / 3;
				minHeight = minHeight * 2 / 3;
			}			
			
			// Now filter characters that are too small
			HashMap zcMap = new HashMap();  // map <ZoneIndex,OcrZoneCharacters>
			int zoneIndex = 0;
			_lastCellIndex = 0;
			{
				
				OcrZoneCharacters zc = null;
				for (Iterator it = _pageCharacters.iterator();it.hasNext();) {
					zc = (OcrZoneCharacters)it.next();
					zoneIndex = zc.getZoneIndex();
					Iterator czit = zc.iterator();
					while (czit.hasNext()) {
						OcrCharacter ltl = (OcrCharacter)czit.next();
						// zoneIndex is the list's own zone index, since zones without characters
						// have no list. Lists outside the zone count are skipped entirely.
						if (zoneIndex >= 0 && zoneIndex < _zones.size())
						{
							if (_zones.get(zoneIndex).getFillMethod() == OcrZoneFillMethod.MICR)
							{
								// If the zone is in MICR mode we need to convert certain symbols
								// to their Unicode micr equivalents
                                switch (ltl.getCode())
                                {
                                    case 'A':
                                        ltl.setCode((char)0x2446);
                                        break;
                                    case 'B':
                                        ltl.setCode((char)0x2447);
                                        break;
                                    case 'C':
                                        ltl.setCode((char)0x2448);
                                        break;
                                    case 'D':
                                        ltl.setCode((char)0x2449);
                                        break;
                                    default:
                                        break;                                        
                                }								
							}
							
							// add the character 
							buildZoneLetters( zcMap, ltl, zoneIndex, minWidth, minHeight, excludeChars);
						}						
					}
				}				
			}
			
			
			// Zone lists follow the HashMap's iteration order, which Java does not guarantee to
			// match zone index order.
			List lst = new ArrayList();
			for (Iterator if1 = zcMap.entrySet().iterator();if1.hasNext();) {
				Map.Entry e = (Map.Entry)if1.next();
				lst.add(e.getValue());
			}
			OcrPageCharacters characters = new OcrPageCharacters( this, lst);

			OmrHelper omrHelper = new OmrHelper();
			result = omrHelper.getRecognizedCharacters( this, characters);
		}
		
		return result;
	}
	
	/**
	* Automatic detection of angle by which the raster image of the page can be rotated. 
	* 
	* @return The angle by which the original image can be rotated.
	* 
	*/
	public int getRotateAngle() {
		checkIfOk();
		
		// A null confidence array asks only for the angle.
		int result = _pageOcrImage.getRotationAngle( _owner.getOwner().getEngine(), null);
		
		return result;
	}
	
	/**
	* Automatic detection of angle by which the raster image of the page can be rotated. 
	* 
	* @param confidence Receives the confidence in the angle detected.
	* @return The angle by which the original image can be rotated.
	* 
	*/
	int getRotateAngle( int[] confidence) {
		checkIfOk();
		
		int angle = _pageOcrImage.getRotationAngle( _owner.getOwner().getEngine(), confidence);
		
		return angle;
	}
	
	
	/**
	* Automatic detection of angle by which the raster image of the page can be rotated. 
	* 
	* @return The angle in the low word and its confidence in the high word.
	* 
	*/
	public int getRotateAngleWithConfidence() {
		// The angle goes in the low 16 bits and its confidence in the high bits; for example 270
		// with confidence 60 gives (60 << 16) | 270.
		checkIfOk();
				
		int[] confidence = new int[1];
		int angle = _pageOcrImage.getRotationAngle( _owner.getOwner().getEngine(), confidence);
		
		return MAKELONG(angle, confidence[0]);
	}
	
	/**
	* Image Width in pixels.
	* 
	* @return The Image Width in pixels.
	*/
	public int getWidth() {
		return _pageOcrImage.getOriginalImage().getImageWidth();
	}
	

	/**
	* Returns a zone bounds from the page
	* 
	* @param zoneIndex The zone index to get
	* @return Zone bounds in page pixel coordinate
	*/
	public LeadRect getZoneBoundsInPixels( int zoneIndex) {
		
		checkIfOk();

		return _zones.get( zoneIndex).getBounds();
	}
	
	/**
	* Returns the zones for an OcrPage.
	* 
	* @return The collection of zones for the page.
	* 
	*/
	public OcrZoneCollection getZones() {
		return _zones;		
	}
	
	/**
	* Finds which Zone is at the specified image pixel coordinates for the page.
	* 
	* @param point Point to hittest if it is in a zone.
	* @return The Index of the zone containing the point, or -1.
	* 
	*/
	public int hitTestZone( LeadPoint point) {

		// Zones are tested in index order and the first containing the point wins, so among
		// overlapping zones the lowest index is returned; -1 means no zone contains it.
		checkIfOk();
		int foundZone = -1;

		if (_zones.size() != 0)
		{
			for (int i = 0; i < _zones.size() && foundZone == -1; i++)
			{
				LeadRect bounds = _zones.get(i).getBounds();
				if (bounds.containsPoint(point))
				{
					foundZone = i;
				}
			}
		}
		return foundZone;
	}
	
   boolean internalAutoPreprocess( OcrAutoPreprocessPageCommand command, ProgressCallbackHelper callbackHelper, boolean initializeCallbacks) {
		// A minimum of -1 means no deskew angle is skipped for being small.
		return internalAutoPreprocess( command, callbackHelper, initializeCallbacks, -1);
   }
	
	/**
	 * Creates a helper for this page alone and always stops it; the zoning status is returned to
	 * the caller.
	 */
	OcrProgressStatus internalAutoZone(OcrProgressListener listener) {
		
		checkIfOk();
		
		int pageIndex = _owner.getIndexOfPage( this);
		ProgressCallbackHelper callbackHelper = new ProgressCallbackHelper();
		callbackHelper.start( _owner.getOwner().getEngine(), _owner.getOwner(), listener, pageIndex, pageIndex);
		try {
			return doAutoZone(OcrZoneFillMethod.DEFAULT, callbackHelper);
		} finally {
			callbackHelper.stop( _owner.getOwner().getEngine(), _owner.getOwner());
		}

	}
		
	boolean internalAutoZone(ProgressCallbackHelper callbackHelper) {
		
		checkIfOk();
		
		// The zoning status is discarded here, and only cancellation decides the result.
		doAutoZone(OcrZoneFillMethod.DEFAULT, callbackHelper);
		return !callbackHelper.isCanceled();
	}
	
	/**
	 * Recognizes every zone of the page and stores the results as the page characters. It
	 * auto-zones first when the page has no zones and picks the work image when present, otherwise
	 * the processing image. Zones run on worker threads or one by one, then OMR zones, then
	 * optional bold post-processing and statistics. The page is marked recognized only when
	 * progress was not aborted; otherwise results are cleared.
	 */
	boolean internalRecognize(ProgressCallbackHelper callbackHelper) {
		RasterImage workImage = null;
		
		String[] detectLanguages = _owner.getOwner().getEngine().getLanguageManager().getEnabledLanguages();
		
		boolean multipleLanguages = false;
		// Per-zone language detection is enabled only when more than one language is enabled on
		// the engine.
		if (detectLanguages != null && detectLanguages.length > 1)
		{
			multipleLanguages = true;
		}
		
		callbackHelper.beginPage();
		
		_recognitionUnderlines = new ArrayList( 128);
		
		try
		{
			// Check if no zones are present
			int numberOfZones = getZones().size();
			RasterImage sourceImage;
			if (numberOfZones == 0) 
			{			
				autoZoneKernel(OcrZoneFillMethod.DEFAULT, callbackHelper);												
				numberOfZones = getZones().size();
					
				int options = _owner.getOwner().getMyEngine().getSettingManager().getEnumValue("Recognition.Zoning.Options");
					
				if (_pageOcrImage.getWorkImage() != null && 
					((options & MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue()) == MyAutoZoneOptions.USE_TEXT_EXTRACTOR.getValue())) {
					sourceImage = _pageOcrImage.getWorkImage();
				} else {
					sourceImage = _pageOcrImage.getProcessingImage();
				}						
			} else { 
				if (_pageOcrImage.getWorkImage() != null)
					sourceImage = _pageOcrImage.getWorkImage();
				else
					sourceImage = _pageOcrImage.getProcessingImage();
			}
			
			// Indicates the left and top of the zone image in case the image
	        // is cropped out of the page.			
			int offsetX = 0;
			int offsetY = 0;
			boolean offsetZone = false;
			
			// with a single zone without zone data, recognize a crop of the zone and pass its offsets
			if (numberOfZones == 1)			
			{
				if (getZones().getZoneData(0) == null)
				{
					LeadZone pZone = ((LeadZone)getZones().getLeadZones().get(0));
					
					LeadRect rcZoneBounds = pZone.getBounds();
	
					int originalPageWidth = _pageOcrImage.getOriginalImage().getImageWidth();
					int originalPageHeight = _pageOcrImage.getOriginalImage().getImageHeight();
					double ocrPage_dScale = _pageOcrImage.getScale() / _pageOcrImage.getDownScale();
	
					// Clamping here always runs, whatever the CropZoneImage setting, and it
					// changes the bounds object returned by the lead zone.
					if (rcZoneBounds.getX() < 0) rcZoneBounds.setX(0);
					if (rcZoneBounds.getY() < 0) rcZoneBounds.setY(0);
					if (rcZoneBounds.getWidth() > originalPageWidth) rcZoneBounds.setWidth(originalPageWidth);
					if (rcZoneBounds.getHeight() > originalPageHeight) rcZoneBounds.setHeight(originalPageHeight);
	
					// Transform from page coordinates to working image coordinates
					LeadRect rcFinal = LeadRect.fromLTRB(
						(int)(rcZoneBounds.getLeft() * ocrPage_dScale),
						(int)(rcZoneBounds.getTop() * ocrPage_dScale),
						(int)(rcZoneBounds.getRight() * ocrPage_dScale),
						(int)(rcZoneBounds.getBottom() * ocrPage_dScale));
	
					workImage = sourceImage.clone(new LeadRect(rcFinal.getLeft(), rcFinal.getTop(), rcFinal.getWidth(), rcFinal.getHeight()));
	
					// save work image offset so we can change the coordinates of returned recognized characters
					offsetZone = true;
					offsetX = rcFinal.getLeft();
					offsetY = rcFinal.getTop();					
				}
				else
				{
					workImage = sourceImage.clone();
				}
			}
			else
			{
				workImage = sourceImage.clone();
			}
			
			callbackHelper.setOperation(OcrProgressOperation.RECOGNIZE_FIRST_PASS);
			callbackHelper.setZoneCount( numberOfZones);
			
			boolean cropZoneImage = _owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Zoning.CropZoneImage");
			
			clearRecognitionResults();

			_zonesCharacters = new ArrayList( );
			
			// Get the maximum number of threads
			int maxThreads = _owner.getOwner().getEngine().getSettingManager().getIntegerValue("Recognition.Threading.MaximumThreads"); 
			if (maxThreads == 0)
			{
				maxThreads = Runtime.getRuntime().availableProcessors();
			}					
			
			boolean useThreadPool = false;
            ThreadPoolExecutor executor = null;
            int queueSize = 0;
            
			if (maxThreads > 1)
			{
				useThreadPool = _owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Threading.UseThreadPool");
			}

			if (useThreadPool)
            {             	
				maxThreads = queueSize = numberOfZones;                
            }
			
			// multi-thread handling routine to process zone data simultaneously
			if (maxThreads > 1)
			{
				int hSyncMutex = _ltocr.ReaderWriterLockCreate();

				AbortObject abortObject = new AbortObject();

				if (useThreadPool)
                {	
					LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<Runnable>(queueSize);		                
	                executor = new ThreadPoolExecutor(1, queueSize, 60, TimeUnit.SECONDS, queue);	                    
                }
				
				int zoneIndex = 0;
				while (zoneIndex < numberOfZones && 
					   callbackHelper.getStatus() == OcrProgressStatus.CONTINUE 
					&& abortObject.getAbort() == false)
				{
					int count = Math.min(maxThreads , numberOfZones - zoneIndex);
					// Allocate and fill the data per thread
					RecognitionData[] executeData = new RecognitionData[count];
					Thread[] threadArray = new Thread[count];
					
					for (int index2 = 0; index2 < count; index2++)
					{
						RecognitionData zoneData = new RecognitionData();
                        zoneData.Page = this;
                        zoneData.PageOcrImage = _pageOcrImage;
                        zoneData.CropZoneImage = cropZoneImage;
                        zoneData.CallbackHelper = callbackHelper;
                        zoneData.ZoneIndex = zoneIndex;
                        zoneData.UseThreadPool = useThreadPool;
                        zoneData.ZoneCharacters = null;
                        zoneData.WorkImage = workImage;
						zoneData.WorkImageLock   = _ltocr.ReaderWriterLockIsCreated(hSyncMutex) ? hSyncMutex : 0;
						zoneData.UseThreads = true;
						zoneData.DetectLanguages = multipleLanguages ? detectLanguages : null;
						zoneData.Abort = abortObject;
						zoneData.OffsetZone = offsetZone;
						zoneData.OffsetX  = offsetX;
						zoneData.OffsetY  = offsetY;
						
						MyRunnableRecognize runnningObject = new MyRunnableRecognize(this, zoneData);							
						if (useThreadPool)
						{
							executor.execute(runnningObject);
						}
						else
						{								
							threadArray[index2] = new Thread(runnningObject);
							threadArray[index2].start();
						}	
						
                        executeData[index2] = zoneData;														
						zoneIndex++;
					}
					
					
					if (useThreadPool)
                    {
                        while (true)
                        {
                            if (executor.getCompletedTaskCount() == count)
                            {
                                executor.shutdown();
                                executor = null;
                                break;
                            }
                        }
                    }
					
					else
					{
						for (int index2 = 0; index2 < count; index2++)
						{
							try {
								threadArray[index2].join();
							} catch (InterruptedException e) {
								// ignore
							}				
						}
					}					
					
					// collect the results of the finished threads
					if (callbackHelper.getStatus() == OcrProgressStatus.CONTINUE)
					{								
						for (int index2 = 0; index2 < count; index2++)
						{									
							// Only if the zone has characters, we need to push them into the final list
							if (executeData[index2].ZoneCharacters != null)
							{
								_zonesCharacters.add(executeData[index2].ZoneCharacters);									
								_totalRecognizedWords += executeData[index2].TotalRecognizedWords;
                                _totalRejectedCharacters += executeData[index2].TotalRejectedCharacters;
							}
						}										
					}					
				}				
			}
			else
			{
				{
					int zoneIndex = 0;
					while (zoneIndex < numberOfZones && 
							callbackHelper.getStatus() == OcrProgressStatus.CONTINUE)
					{
						RecognitionData zoneData = new RecognitionData();
						zoneData.Page = this;
						zoneData.PageOcrImage = _pageOcrImage;
						zoneData.CropZoneImage = cropZoneImage;
						zoneData.CallbackHelper = callbackHelper;
						zoneData.ZoneIndex = zoneIndex;
						zoneData.ZoneCharacters = null;
						zoneData.WorkImage = workImage;
						zoneData.WorkImageLock = 0;
						zoneData.UseThreads = false;
						zoneData.DetectLanguages = multipleLanguages ? detectLanguages : null;
						zoneData.Abort = null;
						zoneData.OffsetZone = offsetZone;
						zoneData.OffsetX = offsetX;
						zoneData.OffsetY = offsetY;
						
						doRecognize (zoneData);
		
						// An abort stops the loop before the current zone's characters are added.
						if (zoneData.CallbackHelper.getStatus() == OcrProgressStatus.ABORT)
						{							
							break;
						}
						
						// Only if the zone has characters, we need to push them into the final list
						if (zoneData.ZoneCharacters != null)
						{
							_zonesCharacters.add(zoneData.ZoneCharacters);
							
							_totalRecognizedWords += zoneData.TotalRecognizedWords;
                            _totalRejectedCharacters += zoneData.TotalRejectedCharacters;
						}															
						
						zoneIndex++;
					}
				}
			}
			
			// recognize the OMR zones
			if (callbackHelper.getStatus() != OcrProgressStatus.ABORT)
			{
				OmrHelper omrHelper = new OmrHelper();
				omrHelper.recognize( this, callbackHelper);
			}
					
			if (callbackHelper.getStatus() != OcrProgressStatus.ABORT)
			{																           
				if (_zonesCharacters != null && _zonesCharacters.size() > 0)
				{
					boolean usePostprocess = _owner.getOwner().getEngine().getSettingManager().getBooleanValue("Recognition.Fonts.RecognizeFontAttributes");
										
					// Bold post-processing runs only when font attributes are recognized.
					if (usePostprocess)
					{
						postProcessAllZones(_zonesCharacters);
					}
					_pageCharacters = new OcrPageCharacters(this, _zonesCharacters);				
					
				}
					
				saveLastStatistics();
				if (_zones instanceof OcrZoneCollection) {
					_zones.updateZoneIndicies();
				}
					
				// The recognized flag is set even when no zone produced characters, in which case
				// getRecognizedCharacters returns OMR results only.
				_isRecognized = true;
			}
			else
			{
				clearRecognitionResults();
			}
		
			
		}
		finally
		{
			callbackHelper.endPage();		
			// The cloned image is disposed even when recognition throws; the page's own images are
			// not touched.
			if (workImage != null) {
				workImage.dispose();
			}
						
		}
		
		return !callbackHelper.isCanceled();
	}
	
	/**
	* Indicates if the image is inverted (white on black).
	* 
	* @return True if the image is detected to be inverted.
	* 
	*/
	public boolean isInverted() {
		checkIfOk();
		
		InvertedPageCommand command = new InvertedPageCommand (InvertedPageCommandFlags.NO_PROCESS.getValue());

		// One-bit originals are tested directly, while deeper images are tested on the processing
		// image.
		if (_pageOcrImage.getOriginalImage().getBitsPerPixel() == 1) {
			command.run(_pageOcrImage.getOriginalImage());
		} else {
			command.run(_pageOcrImage.getProcessingImage());
		}		
		
		return command.isInverted();
	}
	
	public boolean isRecognized() {

		return _isRecognized;
	}
	
	/**
	 * Computes number * numerator / denominator in floating point, rounds halves away from zero,
	 * and returns 0 for a zero denominator. For example mulDiv(7, 1, 2) gives 3.5, rounded to 4.
	 * mulDiv(-7, 1, 2) gives -3.5, which truncates to -3 and leaves -0.5, so it becomes -4.
	 */
	int mulDiv(int number, int numerator, int denominator)
	{
		int result = 0;
		
		if (denominator == 0)
		{
			result = 0;
		}
		else
		{		
			double intermediateResult = number * ((double)numerator / denominator);
			
			if (intermediateResult > 0.0)
			{
				double fractionalpart = intermediateResult - (int)intermediateResult;
				
				if (fractionalpart >= 0.5)
				{
					result = (int)intermediateResult + 1;
				}
				else
				{
					result = (int)intermediateResult;
				}
			}
			else if (intermediateResult - (int)intermediateResult <= -0.5)
			{
				result = (int)intermediateResult - 1;
			}
			else
			{
				result = (int)intermediateResult;
			}
		}
		
		return result;
	}
	
	/**
	 * Counts bold characters across _zonesCharacters and, on pages of more than 500 characters
	 * where the integer ratio of all characters to bold ones is below 7, clears the bold flag on
	 * every character. For example 600 characters with 100 bold give 6, so bold is cleared; 600
	 * with 80 bold give 7, so bold is kept.
	 */
	void postProcessAllZones( List zonesCharacters)
    {
        int totalBoldTyped = 0;                    
        int countCharacters = 0;   
        for (int i = 0; i < _zonesCharacters.size(); i++)
        {
            for (int j = 0; j < ((OcrZoneCharacters)_zonesCharacters.get(i)).size(); j++)
            {
                if ((((OcrZoneCharacters)_zonesCharacters.get(i)).get(j).getFontStyle() & OcrCharacterFontStyle.BOLD.getValue()) == OcrCharacterFontStyle.BOLD.getValue())
                {
                    totalBoldTyped++;
                }
            }
            countCharacters += ((OcrZoneCharacters)_zonesCharacters.get(i)).size();
        }        
        // too many bold characters on a large page: drop the bold style
        if ((totalBoldTyped != 0) && (countCharacters > 500) && (countCharacters / totalBoldTyped < 7))
        {    
            for (int i = 0; i < _zonesCharacters.size(); i++)
            {
                for (int j = 0; j < ((OcrZoneCharacters)_zonesCharacters.get(i)).size(); j++)
                {
                    OcrCharacter ltl = ((OcrZoneCharacters)_zonesCharacters.get(i)).get(j);
                    int value = ltl.getFontStyle();
                    ltl.setFontStyle(value & ~OcrCharacterFontStyle.BOLD.getValue());
                    ((OcrZoneCharacters)_zonesCharacters.get(i)).set(j, ltl);
                }                
            }
        }
    }
	
	/**
	* Recognize the text data in a page.
	* 
	* @param listener An optional listener to receive progress information as recognition proceeds.
	* 
	*/
	public void recognize(OcrProgressListener listener) {
	
		checkIfOk();
		
		int pageIndex = _owner.getIndexOfPage( this);
		ProgressCallbackHelper callbackHelper = new ProgressCallbackHelper();
		// The helper covers only this page's index and is stopped even when recognition throws.
		callbackHelper.start( _owner.getOwner().getEngine(), _owner.getOwner(), listener, pageIndex, pageIndex);
		try {
			internalRecognize( callbackHelper);
		} finally {
			callbackHelper.stop( _owner.getOwner().getEngine(), _owner.getOwner());
		}
	}
	
	/**
	 * Recognizes the page, then joins the characters line by line, adding leading spaces and a
	 * newline after each END_OF_LINE character. getRecognizedCharacters throws when the page ended
	 * up not recognized, for example after an abort.
	 */
	public String recognizeText(OcrProgressListener listener) {
		StringBuilder builder = new StringBuilder();
		
		StringBuilder outputBuilder = null;
		recognize( listener);
		OcrPageCharacters pageCharacters = getRecognizedCharacters();
		
		if (pageCharacters != null)
		{
			if (pageCharacters.size() > 0)
			{
				// Write zone characters, one line at a time
				outputBuilder = new StringBuilder();

				Iterator zc = pageCharacters.iterator();
				while (zc.hasNext()) {
					OcrZoneCharacters pageCharactersItem = (OcrZoneCharacters) zc.next();

					Iterator oc = pageCharactersItem.iterator();
					while (oc.hasNext()) {
						OcrCharacter character = (OcrCharacter) oc.next();

						if (character.getLeadingSpaces() > 0)
						{
							for (int i = 0; i < character.getLeadingSpaces(); i++)
							{
								builder = builder.append(' ');
							}
						}

						builder = builder.append(character.getCode());

						if ((character.getPosition() & OcrCharacterPosition.END_OF_LINE.getValue()) == OcrCharacterPosition.END_OF_LINE.getValue())
						{
							builder = builder.append('\n');
							outputBuilder = outputBuilder.append(builder.toString());
							builder = builder.replace(0, builder.length(), "");
							continue;
						}						
					}
				}
			}
		}
		
		String result = "";
		
		// Characters after the last line end are appended only when no full line was written. For
		// example "AB" ending a line followed by an unterminated "C" yields "AB\n", while a lone
		// "C" yields "C".
		if (outputBuilder == null)
		{
			result = "";
		}
		else
		{
			if (outputBuilder.length() == 0 && 
				builder.length() > 0)
			{
				outputBuilder = outputBuilder.append(builder);
			}
			result = outputBuilder.toString();
		}

		return result;
	}
	
	/**
	 * Detaches the page and its zones; afterwards checkIfOk throws and getZones returns null.
	 */
	void resetOwner() {
		_owner = null;

		if (this._zones != null)
		{
			_zones.resetOwner();
			_zones = null;
		}
	}
	
	// Sets the OcrPage page characters
	void setPageCharacters(OcrPageCharacters pageCharacters) {
		// Stored without any check on the page state or the argument.
		_pageCharacters = pageCharacters;
	}
	
	/**
	* Sets the RasterImage for the page.
	* 
	* @param image The RasterImage to assign as the page image.
	* 
	*/
	public void setRasterImage(RasterImage image) {
		// A new image always starts not deskewed, not dot matrix and with downscale 1, and the
		// Recognition.ShareOriginalImage setting decides sharing.
		setRasterImageInternal(image, false, false, 1, _owner.getOwner().getMyEngine().getSettingManager().getBooleanValue("Recognition.ShareOriginalImage"));
	}
	
	/**
	* Sets the OcrPage page characters
	* 
	* @param pageCharacters The new value OcrPageCharacters
	* 
	*/
	public void setRecognizedCharacters(OcrPageCharacters pageCharacters) {
		
		// The null check runs before the owner check, and the page must already be recognized.
		if (pageCharacters == null)
		{
			throw new ArgumentNullException("pageCharacters");
		}
		
		checkIfOk();
		
		if (!isRecognized())
		{
			throw new InvalidOperationException("Page is not recognized. You must call Recognize first before calling this method");			
		}
		
		clearRecognitionResults();
		
		List data = new ArrayList();
				
		Iterator zc = pageCharacters.iterator();
        while (zc.hasNext()) {
        	OcrZoneCharacters pageCharactersItem = (OcrZoneCharacters)zc.next();
        	
        	data.add(pageCharactersItem);
        	// The last character of each non-empty zone is marked as ending a word, a line and the
        	// zone, so text output and line breaking treat each zone as closed.
        	if (pageCharactersItem.size() != 0)
			{
				OcrCharacter ltl = pageCharactersItem.get(pageCharactersItem.size() - 1);
				ltl.setPosition(ltl.getPosition() | OcrCharacterPosition.END_OF_WORD.getValue());
				ltl.setPosition(ltl.getPosition() | OcrCharacterPosition.END_OF_LINE.getValue());
				ltl.setPosition(ltl.getPosition() | OcrCharacterPosition.END_OF_ZONE.getValue());
				pageCharactersItem.set(pageCharactersItem.size() - 1, ltl);
			}
        }
        
        _pageCharacters = new OcrPageCharacters( this, data);
	}
	
	/**
	* Discards all recognition data and marks the page as not recognized.
	*         
	*/
	public void unrecognize() {
		// Clears the zone and page characters and marks the page not recognized; zones and images
		// are kept.
		checkIfOk();
		clearRecognitionResults();
		_isRecognized = false;
	}
	
	public void updateFillMethod() {
	}
}
