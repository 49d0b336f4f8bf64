/*
 * Wraps a native spell-check manager handle and caches its current engine, its supported languages
 * as names, and the remaining language names. initialize must run first: it fetches the handle
 * from the engine and calls updateAll to fill the caches. setSpellCheckEngine refreshes the caches
 * after changing the engine. Public getters read the caches after checkIfOk calls the engine's
 * checkStarted; among public methods only addUserWords and setSpellCheckEngine call the native
 * manager.
 */
package belvira.ocr;

import java.util.ArrayList;

public class OcrSpellCheckManager {

	private ArrayList<String> _additionalSpellLanguages;
	private long _ocrSpellCheckManagerHandle;
	private OcrSpellCheckEngine _spellCheckEngine;
	private String _spellLanguage;
	private ArrayList<String> _supportedSpellLanguages;
	private OcrEngine _engine;
	
	private void updateAll()
	{
		// Caches are reset before the native calls, so if a check throws, the fields hold NONE and
		// empty lists rather than stale data.
		_spellCheckEngine = OcrSpellCheckEngine.NONE;
		_supportedSpellLanguages = new ArrayList<String>(0);
		_additionalSpellLanguages = new ArrayList<String>(0);
		int []engineValue = new int[1];
		ExceptionHelper.check(Ltocr.OcrSpellCheckManagerGetSpellCheckEngine(_ocrSpellCheckManagerHandle,engineValue));
		// forValue does a map lookup, so a native value with no matching constant yields null.
		_spellCheckEngine = OcrSpellCheckEngine.forValue(engineValue[0]);
		
		int[] languages = Ltocr.OcrSpellCheckManagerGetSupportedLanguages(_ocrSpellCheckManagerHandle);

		// When the native array is empty, the empty list from the reset above stays in place.
		if (languages.length > 0)
		{
			_supportedSpellLanguages = new ArrayList<String>(languages.length);

			for (int i = 0; i < languages.length; i++)
				_supportedSpellLanguages.add(Helper.getLanguageName(languages[i]));
		}

		ArrayList<String> additionalSpellLanguages = new ArrayList<String>();

		// Every known language that is not supported by the spell check engine
		for (int i = 1; i <= 47; ++i)
		{
			String name = Helper.getLanguageName(i);

			// indexOf compares with equals, so a name counts as supported only on an exact,
			// case-sensitive match.
			if (_supportedSpellLanguages.indexOf(name) == -1)
				additionalSpellLanguages.add(name);
		}
		_additionalSpellLanguages = additionalSpellLanguages;
	}
	
	public OcrSpellCheckManager(OcrEngine engine)
	{
		_engine = engine;
	}

	OcrSpellCheckManager()
	{
	}

	//Adds custom spell checking words to the specified spell-check language. 
	// @param language The language where the words will be added.
	// @param words An array of custom words to add to the spell-check word list.
	public void addUserWords(String language, String[] words) {

		checkIfOk();
		
		int languageValue = Helper.getLanguageValue(language);
		
		int count = 0;
		if(words != null) count = words.length;
		
		// Each word is followed by a space, e.g. {"a","b"} gives "a b "; null or empty words sends
		// an empty string.
		String userWords = "";
		
		if(count > 0)
		{
			for(int i=0; i< words.length;i++) {
				userWords = userWords + words[i] + " ";
			}
		}

		ExceptionHelper.check(Ltocr.OcrSpellCheckManagerAddUserWords(_ocrSpellCheckManagerHandle, languageValue,userWords));
	}

	void checkIfOk()
	{
		_engine.checkStarted(true);
	}
	void deInitialize()
	{
		//not used in java
	}

	public String[] getAdditionalSpellLanguages() {
		checkIfOk();
		
		return _additionalSpellLanguages.toArray(new String[0]);
	}

	public OcrSpellCheckEngine getSpellCheckEngine() {
		
		checkIfOk();
		
		return _spellCheckEngine;
	}
	public String getSpellLanguage() {
		
		checkIfOk();
		
		return _spellLanguage;
	}

	public OcrSpellCheckEngine[] getSupportedSpellCheckEngines() {
		
		checkIfOk();
		// Fixed list: only NONE and NATIVE are reported, so isSpellCheckEngineSupported returns
		// false for HUNSPELL.
		return new OcrSpellCheckEngine[] { OcrSpellCheckEngine.NONE, OcrSpellCheckEngine.NATIVE };
	}

	public String[] getSupportedSpellLanguages() {
		
		checkIfOk();
		return _supportedSpellLanguages.toArray(new String[0]);
	}

	void initialize() {
		_spellCheckEngine = OcrSpellCheckEngine.NONE;
		// Nothing in this class assigns this field afterwards, so getSpellLanguage returns null.
		_spellLanguage = null;
		_supportedSpellLanguages = new ArrayList<String>();
		_additionalSpellLanguages = new ArrayList<String>();
		long []spellManagerHandle = new long[1];
		ExceptionHelper.check(Ltocr.OcrEngineGetSpellCheckManager(_engine.getOcrEngineHandle(),spellManagerHandle));			
		_ocrSpellCheckManagerHandle = spellManagerHandle[0];
		
		updateAll();		
	}

	public boolean isSpellCheckEngineSupported(OcrSpellCheckEngine engine) {
		
		checkIfOk();
		OcrSpellCheckEngine[] engines = getSupportedSpellCheckEngines();
		
		boolean found = false;
		
		for(OcrSpellCheckEngine enginenew:engines)
		{
			if(enginenew == engine) {
				found=true;
				break;
			}
		}

		return found;
	}

	public boolean isSpellLanguageSupported(String language) {
		checkIfOk();
		
		// A null language or the exact string "none" counts as supported; any other name must be
		// in the cached supported list.
		if(language != null)
		{
			if(0 == language.compareTo("none"))
				return true;
		}
		else
			return true;

		return _supportedSpellLanguages.indexOf(language) != -1;
	}

	public void setSpellCheckEngine(OcrSpellCheckEngine value) {
		
		checkIfOk();
		// Setting the current engine again skips both the native call and the cache refresh.
		if (value != _spellCheckEngine)
		{
			if (!isSpellCheckEngineSupported(value))
				throw new IllegalArgumentException("Unsupported spell check engine: " + value.toString());

			// The result is held so that updateAll refreshes the caches before the result code is
			// checked and may throw.
			int ensureSuccess = Ltocr.OcrSpellCheckManagerSetSpellCheckEngine(_ocrSpellCheckManagerHandle, value.getValue());
			updateAll();			
			ExceptionHelper.check(ensureSuccess);
		}
	}
	
	public void setSpellLanguage(String value) {
		checkIfOk();
	}

}
