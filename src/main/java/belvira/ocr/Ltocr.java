/*
 * Declares the Java side of a JNI binding to a native OCR engine: apart from the private
 * constructor and the static initializer, every member is a static native method. Native objects
 * such as engines, documents, pages, jobs, managers and spell checkers are passed as long handles.
 * Results come back either as the return value or through one-element arrays that the native code
 * fills. The signatures form a chain: OcrEngineManagerCreateEngine yields an engine handle, the
 * OcrEngineGet...Manager calls derive manager handles from it, and those handles feed the
 * manager-level groups below.
 */
package belvira.ocr;

import belvira.LeadPoint;

/**
 * Package-private, so only classes in belvira.ocr can reach these entry points. The class has no
 * fields, so all state lives behind the native handles passed in.
 */
class Ltocr
{
	/**
	 * Runs once, when the JVM first initializes the class, so OcrJniInit completes before any
	 * other method here can run. If it returns false, the IllegalStateException aborts
	 * initialization: the first caller sees an ExceptionInInitializerError and later uses of the
	 * class fail with NoClassDefFoundError, so a failed setup cannot be retried within the same
	 * class loader.
	 */
	static
	{
		if (!OcrJniInit())
			throw new IllegalStateException("Error loading belvira.ocr");
	}

	/**
	 * Private and empty, so the class is never instantiated and serves only as a namespace for
	 * static native calls.
	 */
	private Ltocr() { }

	/**
	 * Takes a Java object and writes a long into handle[0], so the caller must pass an array of at
	 * least one element. That long is the type FreeThunkHandle accepts.
	 */
	public static native int AllocThunkHandle(Object obj, long[] handle);
	public static native int FreeThunkHandle(long handle);
	/**
	 * These two read and store a Java object under a long key in a managed-callbacks handle; the
	 * setter also passes a cancelled flag as an int.
	 */
	public static native Object ManagedCallbacksAutoRecognizeJobGetObject(long handle, long key);
	public static native void ManagedCallbacksAutoRecognizeSetObject(long handle, long key, Object jobWorkItem, int cancelled);

	/**
	 * Job-level calls take the handle that OcrAutoRecognizeManagerCreateJob writes into its
	 * autoRecognizeJob array. GetJobData works on a caller-supplied LTOcrAutoRecognizeJobData
	 * object rather than returning a new one.
	 */
	public static native int OcrAutoRecognizeJobDestroy(long autoRecognizeJob);
	public static native int OcrAutoRecognizeJobGetJobData(long autoRecognizeJob, LTOcrAutoRecognizeJobData ocrJobData);
	public static native void OcrAutoRecognizeJobSetAfterRunAsyncCleanupFunction(long autoRecognizeJob);

	/**
	 * Manager calls take the handle that OcrEngineGetAutoRecognizeManager writes into its array.
	 * Options pass through a caller-owned LTOcrAutoRecognizeManagerOptions object in both
	 * directions.
	 */
	public static native int OcrAutoRecognizeManagerAbortAllJobs(long autoRecognizeManager);
	/**
	 * Creates a job from ocrJobData and returns its handle in autoRecognizeJob[0]; RunJob,
	 * RunJobAsync and OcrAutoRecognizeJobDestroy all take a handle of this kind.
	 */
	public static native int OcrAutoRecognizeManagerCreateJob(long autoRecognizeManager, long[] autoRecognizeJob, LTOcrAutoRecognizeJobData ocrJobData);
	public static native int OcrAutoRecognizeManagerGetOptions(long autoRecognizeManager, LTOcrAutoRecognizeManagerOptions opts);
	public static native int OcrAutoRecognizeManagerRunJob(long autoRecognizeManager, long autoRecognizeJob);
	public static native int OcrAutoRecognizeManagerRunJobAsync(long autoRecognizeManager, long autoRecognizeJob);
	/**
	 * Each of the three Set...Callback calls registers a Java handler object together with a long,
	 * and unlike most calls here returns a long instead of an int. The trace-write variant takes
	 * no manager handle at all.
	 */
	public static native long OcrAutoRecognizeManagerSetJobOperationCallback(long autoRecognizeManager, Object handlerFn, long jobWorkItem);
	public static native int OcrAutoRecognizeManagerSetOptions(long autoRecognizeManager, LTOcrAutoRecognizeManagerOptions opts);
	public static native long OcrAutoRecognizeManagerSetRunJobCallback(long autoRecognizeManager, Object handlerFn, long jobWorkItem);
	public static native long OcrAutoRecognizeManagerSetTraceWriteCallback(Object handlerFn,long jobWorkItem);

	/**
	 * Document calls take a handle produced by OcrDocumentManagerCreateDocument. Pages are
	 * addressed either by page handle (AddPage, IndexOfPage, MovePage, RemovePage) or by position
	 * (GetPageAt, InsertPage, RemovePageAt), and the count or index comes back in element 0 of the
	 * supplied array.
	 */
	public static native int OcrDocumentAddPage(long doc, long page);
	public static native int OcrDocumentClearPages(long doc);
	public static native int OcrDocumentDestroy(long doc);
	public static native String OcrDocumentGetFileName(long doc);
	/**
	 * Together with the matching setters below, these getters attach a Java object to a native
	 * document and fetch it back from the document handle.
	 */
	public static native Object OcrDocumentGetManagedDocumentWriterObject(long doc);
	public static native Object OcrDocumentGetManagedObject(long doc);
	public static native int OcrDocumentGetPageAt(long doc, int index, long[] page);
	public static native int OcrDocumentGetPageCount(long doc, int[] count);
	public static native int OcrDocumentIndexOfPage(long doc, long page, int[] index);
	public static native int OcrDocumentInsertPage(long doc, int index, long page);
	public static native int OcrDocumentIsInMemory(long doc, boolean[] inMemory);
	/**
	 * Writes the new document handle into doc[0]; documentFormat is an int code.
	 */
	public static native int OcrDocumentManagerCreateDocument(long ocrDocumentManager, long[] doc, int documentFormat, String ansiFileName);
	public static native String OcrDocumentManagerGetFontName(long ocrDocumentManager, int ocrFontType, int ocrFontName);
	public static native int OcrDocumentManagerSetFontName(long ocrDocumentManager, int ocrFontType, int ocrFontName, String fontName);
	public static native int OcrDocumentManagerSetOptions(long ocrDocumentManager, int ocrDocumentOptionsType, long ocrDocumentOptions);
	public static native int OcrDocumentMovePage(long doc, long page, int newIndex);
	public static native int OcrDocumentRemovePage(long doc, long page);
	public static native int OcrDocumentRemovePageAt(long doc, int index);
	/**
	 * Save takes its options as an untyped Object, while SaveXml takes a typed
	 * LTOcrWriteXmlOptions plus an int syntax code.
	 */
	public static native int OcrDocumentSave(long doc, String ansiFileName, int documentFormat, Object managedOptions);
	public static native int OcrDocumentSaveXml(long doc, String ansiFileName, LTOcrWriteXmlOptions options, int ocrXMLDocumentSyntax);
	public static native void OcrDocumentSetManagedDocumentWriterObject(long doc, Object managedObject);
	public static native void OcrDocumentSetManagedObject(long doc, Object managedObject);

	/**
	 * String conversions that take no handle, so they need no engine.
	 */
	public static native String OcrEncodingFromUTF8(String utf8);
	public static native String OcrEncodingToUTF8(String ansi);

	/**
	 * Engine calls take the handle that OcrEngineManagerCreateEngine writes into ocrEngine[0].
	 * Each OcrEngineGet...Manager call writes a sub-handle into element 0 of its array. Those
	 * sub-handles are the first argument of the language, document, setting, spell-check, zone and
	 * auto-recognize groups.
	 */
	public static native int OcrEngineDestroy(long ocrEngine);
	public static native int OcrEngineGetAutoRecognizeManager(long ocrEngine, long[] autoRecognizeManager);
	public static native int OcrEngineGetDefaultLanguage(long ocrEngine, int[] language);
	public static native int OcrEngineGetDocumentManager(long ocrEngine, long[] ocrDocumentManager);
	public static native String OcrEngineGetEngineDirectory(long ocrEngine);
	/**
	 * Takes no engine handle and works only from the install directory, the user-access flag and
	 * the two names passed in.
	 */
	public static native String OcrEngineGetEngineFile(String proInstallDirPath, boolean bIsUserAccessible, String ocLangName, String unicodeFileName);
	public static native int OcrEngineGetEngineType(long ocrEngine, int[] engineType);
	public static native int OcrEngineGetLanguageManager(long ocrEngine, long[] languageManager);
	public static native long OcrEngineGetManagedCallbacks(long ocrEngine);
	public static native int OcrEngineGetSettingManager(long ocrEngine, long[] settingManager);
	public static native int OcrEngineGetSpellCheckManager(long ocrEngine, long[] spellCheckManager);
	public static native String OcrEngineGetWorkDirectory(long ocrEngine);
	public static native int OcrEngineGetZoneManager(long ocrEngine, long[] zoneManagerHandle);
	/**
	 * Returns its answer as a plain int rather than through an array, unlike GetEngineType and
	 * GetDefaultLanguage.
	 */
	public static native int OcrEngineIsStarted(long ocrEngine);
	/**
	 * Factory for engine handles; engineType is an int code and the handle lands in ocrEngine[0].
	 */
	public static native int OcrEngineManagerCreateEngine(int engineType, long[] ocrEngine);
	public static native long OcrEngineSetRuntimeFileCallback(long ocrEngine, Object managedFn, long data);
	public static native int OcrEngineShutdown(long ocrEngine);
	/**
	 * Takes the install directory and a work folder as Strings, alongside the engine handle.
	 */
	public static native int OcrEngineStartup(long ocrEngine, String proInstallDirPath, String ocEngineWorkFolder);

	/**
	 * Invoked by the static initializer. If no native implementation is bound at that moment, the
	 * call throws UnsatisfiedLinkError during class initialization instead of returning false.
	 */
	public static native boolean OcrJniInit();

	/**
	 * The caller supplies languages and confidence arrays plus an int count, and a second count
	 * comes back in outDetectedLanguagesCount[0].
	 */
	public static native int OcrLanguageManagerDetectLanguage(long ocrLanguageManager, long page, int[] languages, int[] confidence, int detectedLanguagesCount, int[] outDetectedLanguagesCount);
	public static native int OcrLanguageManagerEnableLanguages(long ocrLanguageManager, int[] languages);
	/**
	 * These three return Java int arrays directly instead of filling a caller array.
	 */
	public static native int[] OcrLanguageManagerGetAdditionalLanguages(long ocrLanguageManager);
	public static native int[] OcrLanguageManagerGetEnabledLanguages(long ocrLanguageManager);
	/**
	 * Name lookups take no manager handle; GetLanguageValue returns its result through
	 * language[0].
	 */
	public static native String OcrLanguageManagerGetLanguageName(int language);
	public static native int OcrLanguageManagerGetLanguageValue(String languageName, int[] language);
	public static native int[] OcrLanguageManagerGetSupportedLanguages(long ocrLanguageManager);
	public static native int OcrLanguageManagerIsLanguageSupported(long ocrLanguageManager, int language);

	public static native int OcrMemoryFree(long memory);

	/**
	 * Most page calls take a page handle like those that OcrPageFromBitmap and OcrPageCopy write
	 * into element 0 of their long array.
	 */
	public static native int OcrPageAddZone(long page, LTOcrZone ocrNativeZone);
	public static native int OcrPageAutoPreprocess(long page, int autoPreprocess, Object managedIOcrPageAutoPreprocessOptions);
	public static native int OcrPageAutoZone(long page, Object managedIOcrPageAutoZoneOptions);
	public static native int OcrPageClearZones(long page);
	public static native int OcrPageCopy(long sourcePage, long[] copyOfPage);
	public static native int OcrPageDestroy(long page);
	public static native int OcrPageDetectLanguages(long page, int[] languages, LTOcrDetectedLanguages detectedLanguages);
	/**
	 * Builds a page from a bitmap; the new page handle lands in page[0], and bitmapSharingMode is
	 * an int code.
	 */
	public static native int OcrPageFromBitmap(long bitmapHandle, long[] page, long bitmap, int bitmapSharingMode, Object managedIOcrPageFromBitmapOptions);
	public static native Object OcrPageGetAreaOptions(long sourcePage, int[] ocrAreaFormattingOptions);
	public static native int OcrPageGetAutoPreprocessValues(long page, LTOcrPageAutoPreprocessValues autoPreprocessValues);
	public static native int OcrPageGetBitmap(long page, int ocrBitmapSharingMode, long bitmap);
	public static native int OcrPageGetBitmapSharingMode(long page);
	public static native int OcrPageGetBitsPerPixel(long page);
	public static native int OcrPageGetBytesPerLine(long page);
	public static native int OcrPageGetDeskewAngle(long page, int[] angle);
	public static native int OcrPageGetDpiX(long page);
	public static native int OcrPageGetDpiY(long page);
	public static native int OcrPageGetHeight(long page);
	public static native Object OcrPageGetManagedObject(long page);
	public static native int OcrPageGetOriginalFormat(long page);
	public static native int OcrPageGetOverlayBitmap(long page, long[] overlayBitmap);
	public static native int OcrPageGetRecognizeStatistics(long page, LTOcrRecognizeStatistic statistic);
	public static native int OcrPageGetRecognizedCharacters(long page, LTOcrPageCharacters pageCharacters);
	public static native int OcrPageGetRotateAngle(long page, int[] angle, int[] angle2);
	/**
	 * Both returns an int array and takes one, so results may come back in either place.
	 */
	public static native int[] OcrPageGetSortedZonesIndexMap(long page, LTOcrPageSortedZonesIndexMapOptions ocrPageSortedZonesIndexMapOptions, int[] sortedZonesIndexMap);
	public static native String OcrPageGetText(long page, int ocrPageTextFormat);
	public static native int OcrPageGetWidth(long page);
	/**
	 * Zone access by index goes through a caller-supplied LTOcrZone; the zone count comes back in
	 * zoneCount[0].
	 */
	public static native int OcrPageGetZoneAt(long page, int index, LTOcrZone nativeZone);
	public static native LTOcrZoneCell[] OcrPageGetZoneCells(long page, int index, int[] zoneCellsCount);
	public static native int OcrPageGetZoneCount(long page, int[] zoneCount);
	public static native int OcrPageGetZoneCustomData(long page, int index, long[] data);
	/**
	 * The only page call that takes the managed page object instead of a native handle; the words
	 * holder is passed as an untyped Object.
	 */
	public static native int OcrPageGetZoneWords(Object managedPage, int index, Object words);
	/**
	 * Hit testing takes a LeadPoint and reports the zone position in index[0].
	 */
	public static native int OcrPageHitTestZone(long page, LeadPoint point, int[] index);
	public static native int OcrPageIndexOfZone(long page, LTOcrZone nativeZone, int[] index);
	public static native int OcrPageInsertZone(long page, int index, LTOcrZone nativeZone);
	public static native int OcrPageIsInverted(long page, boolean[] inverted);
	public static native boolean OcrPageIsRecognized(long page);
	public static native int OcrPageLoadZonesFile(long page, String fileName, int options);
	public static native int OcrPageRecognize(long page, Object ocrPageRecognizeOptions);
	public static native int OcrPageRemoveZone(long page, LTOcrZone nativeZone);
	public static native int OcrPageRemoveZoneAt(long page, int index);
	public static native int OcrPageSaveSvg(long page, String fileName);
	public static native int OcrPageSaveXml(long page, String fileName, int pageContent, LTOcrWriteXmlOptions ocrWriteXmlOptions, int ocrFlags);
	public static native int OcrPageSaveZonesFile(long page, String strFileName, int ocrZonesFileOptions, LTOcrWriteXmlOptions ocrWriteXmlOptions);
	public static native int OcrPageSetAreaOptions(long sourcePage, Object pageAreaOptions);
	public static native int OcrPageSetBitmap(long page, long bitmap, int bitmapSharingMode);
	/**
	 * Argument order here is data first, then page, the reverse of most calls in this group.
	 */
	public static native int OcrPageSetBitmapChangedCallback(long data, long page);

	/**
	 * These two setters return void, so no status comes back from them.
	 */
	public static native void OcrPageSetBitmapSharingMode(long page, int sharingMode);

	public static native void OcrPageSetManagedObject(long page, Object managedObject);
	public static native int OcrPageSetOverlayBitmap(long page, long overlayBitmap);
	public static native int OcrPageSetPageImageSharingMode(long page, int sharingMode);
	/**
	 * Recognized characters can be read into, and written back from, an LTOcrPageCharacters
	 * object.
	 */
	public static native int OcrPageSetRecognizedCharacters(long page, LTOcrPageCharacters pageCharacters);
	public static native int OcrPageSetZoneAt(long page, int index, LTOcrZone nativeZone);
	public static native int OcrPageSetZoneCells(long page, int index, LTOcrZoneCell[] zoneCells);
	public static native int OcrPageSetZoneCustomData(long page, int index, long customData);
	public static native int OcrPageUnrecognize(long page);

	/**
	 * Settings are addressed by a property-name string. Typed getters return the value in element
	 * 0 of a one-element array, the string getters return a String directly, and each setter takes
	 * the value as a plain argument.
	 */
	public static native int OcrSettingManagerGetBooleanValue(long settingManager, String propertyName, boolean[] value);
	public static native int OcrSettingManagerGetDoubleValue(long settingManager, String propertyName, double[] value);
	public static native int OcrSettingManagerGetEnumValue(long settingManager, String propertyName, int[] value);
	public static native String OcrSettingManagerGetEnumValueAsString(long settingManager, String propertyName);
	public static native int OcrSettingManagerGetIntegerValue(long settingManager, String propertyName, int[] value);
	public static native int OcrSettingManagerGetSettingCount(long settingManager, int[] count);
	public static native int OcrSettingManagerGetSettingDescriptor(long settingManager, String propertyName, LTOcrSettingDescriptor description);
	/**
	 * Returns the descriptors as an array and also reports a count through count[0].
	 */
	public static native LTOcrSettingDescriptor[] OcrSettingManagerGetSettingDescriptors(long settingManager, int[] count);
	public static native String OcrSettingManagerGetSettingName(long settingManager, int index);
	public static native int OcrSettingManagerGetSettingValueType(long settingManager, String propertyName, int[] type);
	public static native String OcrSettingManagerGetStringValue(long settingManager, String propertyName);
	public static native String OcrSettingManagerGetValue(long settingManager, String propertyName);
	public static native int OcrSettingManagerIsSettingNameSupported(long settingManager, String propertyName);
	public static native int OcrSettingManagerLoadFile(long settingManager, String fileName);
	public static native int OcrSettingManagerSaveFile(long settingManager, String fileName, LTOcrWriteXmlOptions options);
	public static native int OcrSettingManagerSetBooleanValue(long settingManager, String propertyName, boolean value);
	public static native int OcrSettingManagerSetDoubleValue(long settingManager, String propertyName, double value);
	public static native int OcrSettingManagerSetEnumValue(long settingManager, String propertyName, int value);
	public static native int OcrSettingManagerSetEnumValueAsString(long settingManager, String propertyName, String value);
	public static native int OcrSettingManagerSetIntegerValue(long settingManager, String propertyName, int value);
	public static native int OcrSettingManagerSetStringValue(long settingManager, String propertyName, String value);
	public static native int OcrSettingManagerSetValue(long settingManager, String propertyName, String value);

	/**
	 * Spell-check manager calls are keyed by an int language code.
	 */
	public static native int OcrSpellCheckManagerAddUserWords(long ocrSpellCheckManager, int language, String filePath);
	/**
	 * Unlike the rest of this group, these two take no ocrSpellCheckManager argument; the engine
	 * value comes back in engine[0] and is set as a plain int.
	 */
	public static native int OcrSpellCheckManagerGetSpellCheckEngine(long language, int[] engine);
	/**
	 * Writes a spell-checker handle into spellChecker[0]; the RemoveUserWord, SpellCheck... and
	 * SpellCheckerIsWordCorrect calls below take a handle of this kind as their first argument.
	 */
	public static native int OcrSpellCheckManagerGetSpellChecker(long ocrSpellCheckManager, int language, long[] spellChecker);
	public static native int[] OcrSpellCheckManagerGetSupportedLanguages(long ocrSpellCheckManager);
	public static native int OcrSpellCheckManagerIsLanguageSupported(long ocrSpellCheckManager, int language);
	public static native int OcrSpellCheckManagerSetSpellCheckEngine(long language, int engine);

	/**
	 * A void call that works only on the given LTOcrZone and takes no page or engine handle.
	 */
	public static native void OcrZoneDefault(LTOcrZone nativeZone);

	/**
	 * OMR options are exchanged through a caller-owned LTOcrOMROptions object, using the
	 * zone-manager handle from OcrEngineGetZoneManager.
	 */
	public static native int OcrZoneManagerGetOMROptions(long zoneManager, LTOcrOMROptions omrOptions);
	public static native int OcrZoneManagerSetOMROptions(long zoneManager, LTOcrOMROptions omrOptions);

	/**
	 * Both adding and removing user words come in a single-word variant and a file-based variant.
	 */
	public static native int RemoveUserWord(long spellChecker, String stringWord);
	public static native int RemoveUserWords(long spellChecker, String stringFilename);

	public static native int SpellCheckAddUserWord(long spellChecker, String stringWord);
	public static native int SpellCheckAddUserWords(long spellChecker, String stringFilename);
	/**
	 * Creates a spell checker without going through the manager and writes its handle into
	 * spellChecker[0]; SpellCheckDestroy takes that handle.
	 */
	public static native int SpellCheckCreate(long[] spellChecker, int engineType, String directoryName);
	public static native int SpellCheckDestroy(long spellChecker);
	public static native int SpellCheckGetLanguage(long spellChecker, int[] language);
	public static native int SpellCheckGetOptions(long spellChecker, SpellCheckerOptions options);
	public static native int SpellCheckSetOptions(long spellChecker, SpellCheckerOptions options);
	/**
	 * Spell and IsWordCorrect both take the word, a result object and the options to apply.
	 */
	public static native int SpellCheckSpell(long spellChecker, String stringWord, LTSpellCheckerResult spellResult, SpellCheckerOptions options);

	/**
	 * Takes no spell-checker handle and works on the word alone, reporting into the given
	 * SpellCheckerRubbishWord.
	 */
	public static native int SpellCheckerGetRubbishWord(String stringWord, SpellCheckerRubbishWord rubbishWord);
	public static native int SpellCheckerIsWordCorrect(long spellChecker, String stringWord, LTSpellCheckerResult spellResult, SpellCheckerOptions options);
}
