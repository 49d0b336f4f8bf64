/*
 * Wraps the native language manager, whose handle is fetched from the engine in initialize, which
 * OcrEngine.startup calls after the native engine starts. Methods convert language names to native
 * integer codes and back, through Helper or Ltocr, around each native call. Every public method
 * except detectLanguage and isSupportsEnablingMultipleLanguages first checks that the engine is
 * started and throws otherwise.
 */
package belvira.ocr;

import java.util.ArrayList;

import belvira.ArgumentNullException;

public class OcrLanguageManager { 

private OcrEngine _engine; 
private long _ocrLanguageManagerHandle; 
/**
 * Delegates to checkStarted, which throws InvalidOperationException whenever the engine is not
 * started, whatever flag is passed.
 */
private void checkIfOk() 
{ 
	_engine.checkStarted(true); 
}

/**
 * Does nothing, so the handle value is kept after shutdown.
 */
void deInitialize() 
{ 
} 
/**
 * Does not check that the engine is started. Probabilities may be null, but when given must match
 * the names array in length; each name is converted to its native code first, and the method
 * returns the integer the native call writes into its one-element output array.
 */
public int detectLanguage(OcrPage page , String[] languageNames , int[] languageProbabilities, int maxLanguageCount)
{
	if (page == null) 
	{
		throw new ArgumentNullException("page");
	}

	if (languageNames == null)
	{
		throw new ArgumentNullException("languages");
	}

	if ((languageProbabilities != null) && (languageNames.length != languageProbabilities.length))
	{
		throw new IllegalArgumentException("'confidences' must be null or have the same length as 'languages'");
	}

	int[] lang = new int[languageNames.length];
	for (int x = 0; x < languageNames.length; x++)
		lang[x] = Helper.getLanguageValue(languageNames[x]);

	int[] pages = new int[1];
	ExceptionHelper.check(Ltocr.OcrLanguageManagerDetectLanguage(_ocrLanguageManagerHandle, page.getOcrPageHandle(), lang, languageProbabilities, maxLanguageCount, pages));
	return pages[0];
}

/**
 * Requires a started engine and at least one name; for two names the native call receives two
 * codes from Helper.getLanguageValue.
 */
public void enableLanguages(String[] languageNames ) 
{ 
	checkIfOk(); 
	if (languageNames == null) 
	{
	 throw new ArgumentNullException("names");
	} 
	if (languageNames.length < 1) 
	{
		throw new IllegalArgumentException("Must have a length of at least 1. LEAD OCR supports enabling one language at a time", new Throwable("names"));
	} 

	int[] lang = new int[languageNames.length];
	for (int x = 0; x < languageNames.length; x++)
	lang[x] = Helper.getLanguageValue(languageNames[x]);

	Ltocr.OcrLanguageManagerEnableLanguages(_ocrLanguageManagerHandle, lang);
}

/**
 * Returns null rather than an empty array when no additional languages exist; names come from
 * Ltocr rather than Helper.
 */
public String[] getAdditionalLanguages() 
{
	checkIfOk();

	String[] langs = null;
	int[] languages =  Ltocr.OcrLanguageManagerGetAdditionalLanguages(_ocrLanguageManagerHandle);
	if (languages.length > 0)
	{

		langs = new String[languages.length];
		for (int x = 0; x < languages.length; x++)
			langs[x] = Ltocr.OcrLanguageManagerGetLanguageName(languages[x]);
	}

	return langs;
}

/**
 * Both a null and an empty native result come back as null.
 */
public String[] getEnabledLanguages() 
{
	checkIfOk(); 
	int[] languages = Ltocr.OcrLanguageManagerGetEnabledLanguages(_ocrLanguageManagerHandle);
	if (languages == null)
		return null;

	if (languages.length == 0)
		return null;

	String[] langs = new String[languages.length];
	for (int x = 0; x < languages.length; x++)
		langs[x] = Ltocr.OcrLanguageManagerGetLanguageName(languages[x]);

	return langs;
	
} 

/**
 * A null native result gives null, while an empty array gives an empty list.
 */
public ArrayList<String> getSupportedLanguages() 
{ 
	checkIfOk(); 
	ArrayList<String> languages = null;

	int[] values = Ltocr.OcrLanguageManagerGetSupportedLanguages(_ocrLanguageManagerHandle);
	if (values != null)
	{
		languages = new ArrayList<String>(values.length);

		for (int x = 0; x < values.length; x++)
		{
			languages.add(Helper.getLanguageName(values[x]));
		}
	}

	return languages;
	
} 

/**
 * Must run after the native engine starts, since it asks the engine handle for the manager handle;
 * a failure code is passed to ExceptionHelper.check.
 */
void initialize() 
{ 
	long[] handle = new long[1];
	ExceptionHelper.check(Ltocr.OcrEngineGetLanguageManager(_engine.getOcrEngineHandle(), handle));
	_ocrLanguageManagerHandle = handle[0];
} 

/**
 * The name is converted through Ltocr, and the native check reports 1 for a supported language.
 */
public boolean isLanguageSupported(String languageName) 
{ 
	if (languageName == null) 
	{
		throw new ArgumentNullException("name");
	}

	checkIfOk();

	int[] lang = new int[1];
	Ltocr.OcrLanguageManagerGetLanguageValue(languageName, lang);

	return Ltocr.OcrLanguageManagerIsLanguageSupported(_ocrLanguageManagerHandle, lang[0]) == 1 ? true : false;
	
} 

/**
 * Returns true without consulting the engine.
 */
public boolean isSupportsEnablingMultipleLanguages() 
{ 
	return true;
} 
/**
 * The handle stays 0 until initialize runs.
 */
public OcrLanguageManager( OcrEngine ocrEngine ) 
{ 
	_engine = ocrEngine;
	_ocrLanguageManagerHandle = 0;
} 

/**
 * Leaves the engine reference and handle at their defaults.
 */
OcrLanguageManager() 
{ 
} 

}
