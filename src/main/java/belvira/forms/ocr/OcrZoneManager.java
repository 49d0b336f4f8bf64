/*
 * Records which zone types, recognition modules and fill methods the engine accepts, and validates
 * zones against them. initialize fills the arrays: AUTO and OMR modules and DEFAULT and OMR fill
 * methods are supported. MICR is supported only when its language file exists in the engine
 * directory; otherwise it is listed as additional. checkZoneIsSupported uses the additional arrays
 * to choose between OcrComponentMissingException and InvalidOperationException. The arrays stay
 * null until initialize runs, and the getters and is-checks first call checkIfOk, which defers to
 * the engine's checkStarted.
 */
package belvira.forms.ocr;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import belvira.InvalidOperationException;
import belvira.RasterSupportType;

public class OcrZoneManager {
	private OcrZoneManager() {
	}

	/**
	 * Static and fixed to TEXT, TABLE and GRAPHIC; getSupportedZoneTypes hands out this list
	 * itself.
	 */
	private static ArrayList _supportedZoneTypes = new ArrayList(Arrays.asList(OcrZoneType.TEXT, OcrZoneType.TABLE, OcrZoneType.GRAPHIC));

	/**
	 * The "additional" arrays hold values that are known but not installed, which selects the
	 * missing-component exception.
	 */
	private OcrZoneFillMethod[] _additionalFillMethods;
	private OcrZoneRecognitionModule[] _additionalRecognitionModules;
	private OcrZoneFillMethod[] _supportedFillMethods;
	private OcrZoneRecognitionModule[] _supportedRecognitionModules;
	private OcrEngine _engine;
	private OcrOmrOptions _omrOptions;

	OcrZoneManager(OcrEngine value) {
		_engine = value;
		// The OMR options get a reference back to this manager.
		_omrOptions = new OcrOmrOptions(this);
	}

	void checkIfOk() {
		_engine.checkStarted(true);
	}

	/**
	 * Checks run in this order: zone type, recognition module, fill method, then the OMR unlock.
	 * The first failure throws.
	 */
	void checkZoneIsSupported(OcrZone zone) {
		if (!isZoneTypeSupported(zone.getZoneType()))
			throw new InvalidOperationException("Unsupported zone type: " + zone.getZoneType().toString());

		if (!isRecognitionModuleSupported(zone.getRecognitionModule())) {
			// initialize leaves the additional module array empty, so here an unsupported module
			// ends in InvalidOperationException.
			int index = Arrays.asList(_additionalRecognitionModules).indexOf(zone.getRecognitionModule());

			if (index != -1)
				throw new OcrComponentMissingException(String.format("Recognition module '%1$s' is not available", zone.getRecognitionModule().toString()));

			throw new InvalidOperationException("Unsupported recognition module: " + zone.getRecognitionModule().toString());
		}

		if (!isFillMethodSupported(zone.getFillMethod())) {
			// For example, a MICR zone without the MICR file installed finds MICR here and gets
			// OcrComponentMissingException.
			int index = Arrays.asList(_additionalFillMethods).indexOf(zone.getFillMethod());

			if (index != -1)
				throw new OcrComponentMissingException(String.format("Fill method '%1$s' is not available", zone.getFillMethod().toString()));

			throw new InvalidOperationException("Unsupported fill method: " + zone.getFillMethod().toString());
		}

		// Reached only after all earlier checks pass; OMR as either the module or the fill method
		// needs the OMR support unlocked.
		if (zone.getRecognitionModule() == OcrZoneRecognitionModule.OMR || zone.getFillMethod() == OcrZoneFillMethod.OMR)
			SupportHelper.checkIfSupportIsUnlocked(RasterSupportType.OMR);
	}

	void deInitialize() {
		OcrOmrOptions options = _omrOptions instanceof OcrOmrOptions ? (OcrOmrOptions)_omrOptions : (OcrOmrOptions)null;
		options.deInitialize();
	}

	/**
	 * These getters return the internal arrays, not copies.
	 */
	public OcrZoneFillMethod[] getAdditionalFillMethods() {
		checkIfOk();
		return _additionalFillMethods;
	}

	public OcrZoneRecognitionModule[] getAdditionalRecognitionModules() {
		checkIfOk();
		return _additionalRecognitionModules;
	}

	public OcrOmrOptions getOmrOptions() {
		return _omrOptions;
	}

	public OcrZoneFillMethod[] getSupportedFillMethods() {
		checkIfOk();
		return _supportedFillMethods;
	}

	public OcrZoneRecognitionModule[] getSupportedRecognitionModules() {
		checkIfOk();
		return _supportedRecognitionModules;
	}

	public ArrayList getSupportedZoneTypes() {
		checkIfOk();
		return _supportedZoneTypes;
	}

	void initialize() {
		OcrOmrOptions omrOptions = _omrOptions instanceof OcrOmrOptions ? (OcrOmrOptions)_omrOptions : (OcrOmrOptions)null;
		omrOptions.initialize();

		String template = OcrSettingManager.defaultLanguageTemplate;
		// Adds a trailing slash only when the engine directory lacks one, so "/ocr" and "/ocr/"
		// both give "/ocr/" before the file name. isFile is false for a missing path or a
		// directory.
		boolean micrInstalled = new File(
				(_engine.getEngineDirectory().endsWith("/") ? _engine.getEngineDirectory() : _engine.getEngineDirectory() + "/") + template.replace("%lang%", "Micr"))
				.isFile();

		ArrayList supportedRecognitionModules = new ArrayList();
		ArrayList additionalRecognitionModules = new ArrayList();

		supportedRecognitionModules.add(OcrZoneRecognitionModule.AUTO);
		supportedRecognitionModules.add(OcrZoneRecognitionModule.OMR);

		_supportedRecognitionModules = (OcrZoneRecognitionModule[])supportedRecognitionModules.toArray(new OcrZoneRecognitionModule[0]);
		_additionalRecognitionModules = (OcrZoneRecognitionModule[])additionalRecognitionModules.toArray(new OcrZoneRecognitionModule[0]);

		ArrayList supportedFillMethods = new ArrayList();
		ArrayList additionalFillMethods = new ArrayList();

		supportedFillMethods.add(OcrZoneFillMethod.DEFAULT);
		supportedFillMethods.add(OcrZoneFillMethod.OMR);
		// MICR goes into exactly one of the two fill-method lists.
		if (micrInstalled)
			supportedFillMethods.add(OcrZoneFillMethod.MICR);
		else
			additionalFillMethods.add(OcrZoneFillMethod.MICR);

		_supportedFillMethods = (OcrZoneFillMethod[])supportedFillMethods.toArray(new OcrZoneFillMethod[0]);
		_additionalFillMethods = (OcrZoneFillMethod[])additionalFillMethods.toArray(new OcrZoneFillMethod[0]);
	}

	/**
	 * A linear scan with ==; a value not in the array, including null, returns false.
	 */
	public boolean isFillMethodSupported(OcrZoneFillMethod value) {
		checkIfOk();

		boolean result = false;
		for (OcrZoneFillMethod item : _supportedFillMethods) {
			if (value == item) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isRecognitionModuleSupported(OcrZoneRecognitionModule value) {
		checkIfOk();

		boolean result = false;
		for (OcrZoneRecognitionModule item : _supportedRecognitionModules) {
			if (value == item) {
				result = true;
				break;
			}
		}
		return result;
	}

	public boolean isZoneTypeSupported(OcrZoneType value) {
		checkIfOk();

		boolean result = false;
		for (Object item : _supportedZoneTypes) {
			if (value == (OcrZoneType)item) {
				result = true;
				break;
			}
		}
		return result;
	}

}
