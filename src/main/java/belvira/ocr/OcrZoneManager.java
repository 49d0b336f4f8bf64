/*
 * Reports which zone types, fill methods and recognition modules the engine can use, and copies a
 * page's zones to and from their native form. initialize gets the native zone-manager handle from
 * the engine and builds the lists. They start from a fixed base set. ICR is added only on 64-bit
 * Windows. The MICR/OCR-A, CMC7, MRZ and field-data entries are added only when the matching
 * engine file is found, either through the engine's runtime file callback or on disk. Fill methods
 * whose file is missing go to the "additional" list instead. The supported/additional getters and
 * the isXxxSupported queries first call checkIfOk, which defers to the engine's
 * checkStarted(false). Most of them read arrays that only initialize fills, so initialize must run
 * first.
 */
package belvira.ocr;

import java.util.ArrayList;

import belvira.ArgumentNullException;
import belvira.ArgumentOutOfRangeException;
import belvira.Platform;
import belvira.RasterExceptionCode;

public class OcrZoneManager {

	/**
	 * Fixed list that initialize never changes; getSupportedNativeZoneTypes returns this shared
	 * static array itself, so a caller that writes into it changes it for every instance.
	 */
	private static final NativeOcrZoneType[] _supportedNativeZoneTypes = { NativeOcrZoneType.TEXT, NativeOcrZoneType.TABLE, NativeOcrZoneType.GRAPHIC };

	OcrEngine _engine;
	/**
	 * Zero until initialize stores the value returned through OcrEngineGetZoneManager.
	 */
	private long _ocrZoneManagerHandle;

	private OcrOmrOptions _ocrOmrOptions;
	private OcrZoneType[] _supportedZoneTypes;
	/**
	 * Supported fill methods have their engine files present; additional ones are the MICR, OCR-A
	 * or CMC7 methods whose files were not found.
	 */
	private NativeOcrZoneFillMethod[] _supportedFillMethods, _additionalFillMethods;

	/**
	 * initialize adds nothing to the additional list, so that array is always empty after
	 * initialization.
	 */
	private NativeOcrZoneRecognitionModule[] _supportedRecognitionModules, _additionalRecognitionModules;

	public OcrZoneManager(OcrEngine engine) {
		_engine = engine;
	}

	void checkIfOk(){
		_engine.checkStarted(false);
	}

	void deInitialize() {
		if(_ocrOmrOptions != null) {
			_ocrOmrOptions = null;
		}
	}

	public NativeOcrZoneFillMethod[] getAdditionalNativeFillMethods() {
		checkIfOk();
		return _additionalFillMethods;
	} 

	public NativeOcrZoneRecognitionModule[] getAdditionalNativeRecognitionModules(){
		checkIfOk();
		return _additionalRecognitionModules;
	}

	/**
	 * Validates the page and index, reads the page's zone at that index and returns a newly
	 * created NativeOcrZone filled from it by Helper.convertZone.
	 */
	public NativeOcrZone getNativeZone(OcrPage page, int zoneIndex) {
		if(page == null)
			throw new ArgumentNullException("page"); //$NON-NLS-1$

		int count = page.getZones().size();

		if (zoneIndex < 0)
			throw new ArgumentOutOfRangeException("zoneIndex", zoneIndex, "Must be a value between 0 and " + count); //$NON-NLS-1$ //$NON-NLS-2$
		if (zoneIndex > count)
			throw new ArgumentOutOfRangeException("zoneIndex", zoneIndex, "Must be a value between 0 and " + count); //$NON-NLS-1$ //$NON-NLS-2$

		OcrZone zone = page.getZones().get(zoneIndex);

		NativeOcrZone nativeZone = new NativeOcrZone();
		Helper.convertZone(zone, nativeZone);
		return nativeZone;
	} 
	
	long getOcrZoneManagerHandle() { return _ocrZoneManagerHandle; }

	public OcrOmrOptions getOmrOptions() { return _ocrOmrOptions; }

	public NativeOcrZoneFillMethod[] getSupportedNativeFillMethods() {
		checkIfOk();
		return _supportedFillMethods;
	}

	public NativeOcrZoneRecognitionModule[] getSupportedNativeRecognitionModules() {
		checkIfOk();
		return _supportedRecognitionModules;
	}

	public NativeOcrZoneType[] getSupportedNativeZoneTypes() {
		checkIfOk();	
		return _supportedNativeZoneTypes;
	}

	public OcrZoneType[] getSupportedZoneTypes() {
		checkIfOk();	
		return _supportedZoneTypes;
	}

	/**
	 * Must run before the lookups below: it fills every supported/additional array and creates the
	 * OMR options object.
	 */
	void initialize() {
		long[] handle = new long[1];
		// The native call returns the handle through a one-element array; the status goes to
		// ExceptionHelper.check before handle[0] is stored.
		ExceptionHelper.check(Ltocr.OcrEngineGetZoneManager(_engine.getOcrEngineHandle(), handle));
		_ocrZoneManagerHandle = handle[0];

		ArrayList<OcrZoneType> zoneTypes = new ArrayList<OcrZoneType>();
		ArrayList<NativeOcrZoneRecognitionModule> recognitionModules = new ArrayList<NativeOcrZoneRecognitionModule>();
		ArrayList<NativeOcrZoneRecognitionModule> addRecognitionModules = new ArrayList<NativeOcrZoneRecognitionModule>();

		// Recognition modules are always exactly AUTO and OMR, whatever engine files exist.
		recognitionModules.add(NativeOcrZoneRecognitionModule.AUTO);
		recognitionModules.add(NativeOcrZoneRecognitionModule.OMR);

		_supportedRecognitionModules = recognitionModules.toArray(new NativeOcrZoneRecognitionModule[recognitionModules.size()]);
		_additionalRecognitionModules = addRecognitionModules.toArray(new NativeOcrZoneRecognitionModule[addRecognitionModules.size()]);

		ArrayList<NativeOcrZoneFillMethod> ocrZoneFillMethods = new ArrayList<NativeOcrZoneFillMethod>();
		ArrayList<NativeOcrZoneFillMethod> additionalOcrZoneFillMethods = new ArrayList<NativeOcrZoneFillMethod>();

		ocrZoneFillMethods.add(NativeOcrZoneFillMethod.DEFAULT);
		ocrZoneFillMethods.add(NativeOcrZoneFillMethod.OMR);

		zoneTypes.add(OcrZoneType.TEXT);
		zoneTypes.add(OcrZoneType.TABLE);
		zoneTypes.add(OcrZoneType.GRAPHIC);
		// ICR is listed only when both platform checks pass, and it sits between GRAPHIC and OMR
		// in the resulting order.
		if(Platform.isWindows() && Platform.is64Bit()){
			zoneTypes.add(OcrZoneType.ICR);
		}
		zoneTypes.add(OcrZoneType.OMR);
		zoneTypes.add(OcrZoneType.BARCODE);


		// The default language template is part of every engine file name looked up below.
		String languageTemplate = OcrSettingManager.getDefaultLanguageTemplate();

		// Both branches below overwrite all four flags, so these initial values are never what
		// decides the lists.
		boolean hasMicr = true, hasCmc7 = true, hasMrz = true, hasField = true;

		OcrRuntimeFileCallbackListener runtimeFileCallback = _engine.getRuntimeFileCallback();

		// With a user callback, each file is asked about in EXISTS mode, with no folder and the
		// false flag. It counts as present only when the callback returns SUCCESS.
		if(runtimeFileCallback != null){
			OcrRuntimeFile runtimeFile = new OcrRuntimeFile(Ltocr.OcrEngineGetEngineFile(null, false, languageTemplate, "Micr"), null, OcrRuntimeFileMode.EXISTS); //$NON-NLS-1$
			hasMicr = runtimeFileCallback.onCallback(_engine, runtimeFile) == RasterExceptionCode.SUCCESS;

			runtimeFile = new OcrRuntimeFile(Ltocr.OcrEngineGetEngineFile(null, false, languageTemplate, "Cmc7"), null, OcrRuntimeFileMode.EXISTS); //$NON-NLS-1$
			hasCmc7 = runtimeFileCallback.onCallback(_engine, runtimeFile) == RasterExceptionCode.SUCCESS;

			runtimeFile = new OcrRuntimeFile(Ltocr.OcrEngineGetEngineFile(null, false, languageTemplate, "Mrz"), null, OcrRuntimeFileMode.EXISTS); //$NON-NLS-1$
			hasMrz = runtimeFileCallback.onCallback(_engine, runtimeFile) == RasterExceptionCode.SUCCESS;

			runtimeFile = new OcrRuntimeFile(Ltocr.OcrEngineGetEngineFile(null, false, languageTemplate, "Field"), null, OcrRuntimeFileMode.EXISTS); //$NON-NLS-1$
			hasField = runtimeFileCallback.onCallback(_engine, runtimeFile) == RasterExceptionCode.SUCCESS;
		}else{

			// Without a callback, the full paths are built under the engine directory and checked
			// on disk.
			String folder = _engine.getEngineDirectory();

			hasMicr = Helper.isFileExists(Ltocr.OcrEngineGetEngineFile(folder, true, languageTemplate, "Micr")); //$NON-NLS-1$
			hasCmc7 = Helper.isFileExists(Ltocr.OcrEngineGetEngineFile(folder, true, languageTemplate, "Cmc7")); //$NON-NLS-1$
			hasMrz = Helper.isFileExists(Ltocr.OcrEngineGetEngineFile(folder, true, languageTemplate, "Mrz")); //$NON-NLS-1$
			hasField = Helper.isFileExists(Ltocr.OcrEngineGetEngineFile(folder, true, languageTemplate, "Field")); //$NON-NLS-1$
		}

		// The single Micr file gates both the MICR and OCR_A entries, in zone types and in fill
		// methods alike.
		if(hasMicr){
			zoneTypes.add(OcrZoneType.MICR);
			ocrZoneFillMethods.add(NativeOcrZoneFillMethod.MICR);

			zoneTypes.add(OcrZoneType.OCR_A);
			ocrZoneFillMethods.add(NativeOcrZoneFillMethod.OCR_A);
		}else{
			additionalOcrZoneFillMethods.add(NativeOcrZoneFillMethod.MICR);
			additionalOcrZoneFillMethods.add(NativeOcrZoneFillMethod.OCR_A);
		}

		if(hasCmc7){
			zoneTypes.add(OcrZoneType.CMC7);
			ocrZoneFillMethods.add(NativeOcrZoneFillMethod.CMC7);
		}else{
			additionalOcrZoneFillMethods.add(NativeOcrZoneFillMethod.CMC7);
		}

		// MRZ and FIELD_DATA have no fill method, so a missing file simply leaves them out of
		// every list.
		if(hasMrz)
		{

			zoneTypes.add(OcrZoneType.MRZ);
		}

		if(hasField){
			zoneTypes.add(OcrZoneType.FIELD_DATA);
		}

		// Order follows the adds above. For example, on 64-bit Windows with all four files
		// present: TEXT, TABLE, GRAPHIC, ICR, OMR, BARCODE, MICR, OCR_A, CMC7, MRZ, FIELD_DATA.
		_supportedZoneTypes = zoneTypes.toArray(new OcrZoneType[zoneTypes.size()]);
	  _supportedFillMethods = ocrZoneFillMethods.toArray(new NativeOcrZoneFillMethod[ocrZoneFillMethods.size()]);
	  _additionalFillMethods = additionalOcrZoneFillMethods.toArray(new NativeOcrZoneFillMethod[additionalOcrZoneFillMethods.size()]);

		// Created last, after all lists are complete, with this manager passed in.
		_ocrOmrOptions = new OcrOmrOptions(this);
	} 
	
	/**
	 * Linear scan matching on the int from getValue rather than on enum identity.
	 */
	public boolean isNativeFillMethodSupported(NativeOcrZoneFillMethod fillMethod) {
		checkIfOk();

		for(NativeOcrZoneFillMethod currentFillMethod : _supportedFillMethods) {
			if(fillMethod.getValue() == currentFillMethod.getValue())
				return true;
		}

		return false;
	} 
	
	public boolean isNativeRecognitionModuleSupported(NativeOcrZoneRecognitionModule recognitionModule) {
		checkIfOk();

		for(NativeOcrZoneRecognitionModule currentRecognitionModule : _supportedRecognitionModules) {
			if(recognitionModule.getValue() == currentRecognitionModule.getValue())
				return true;
		}

		return false;
	}
	
	public boolean isNativeZoneTypeSupported(NativeOcrZoneType zoneType) {
		checkIfOk();

		// Scans the static array, so the answer does not depend on initialize, although checkIfOk
		// still runs first.
		for(NativeOcrZoneType currentZoneType : _supportedNativeZoneTypes) {
			if(zoneType.getValue() == currentZoneType.getValue())
				return true;
		}

		return false;
	} 
	
	public boolean isZoneTypeSupported(OcrZoneType zoneType) {
		checkIfOk();

		for(OcrZoneType currentZoneType : _supportedZoneTypes) {
			if(zoneType.getValue() == currentZoneType.getValue())
				return true;
		}

		return false;
	} 
	
	/**
	 * Same validation as getNativeZone, but with no checkIfOk. The native zone is converted into
	 * the page zone's _zone, and the zone object is then stored back at the same index with set.
	 */
	public void setNativeZone(OcrPage page, int zoneIndex, NativeOcrZone nativeZone) {

		if(page == null)
			throw new ArgumentNullException("page"); //$NON-NLS-1$

		int count = page.getZones().size();

		if (zoneIndex < 0)
			throw new ArgumentOutOfRangeException("zoneIndex", zoneIndex, "Must be a value between 0 and " + count); //$NON-NLS-1$ //$NON-NLS-2$
		if (zoneIndex > count)
			throw new ArgumentOutOfRangeException("zoneIndex", zoneIndex, "Must be a value between 0 and " + count); //$NON-NLS-1$ //$NON-NLS-2$

		OcrZone zone = page.getZones().get(zoneIndex);

		Helper.convertZone(nativeZone, zone._zone);

		page.getZones().set(zoneIndex, zone);
	}

	/**
	 * Leaves _engine null; only code in this class can call it.
	 */
	private OcrZoneManager() { }


}
