/*
 * Wraps a native spell-checker handle, where zero means not started. internalStart requires a
 * dictionary name, destroys any previous handle, creates one for the given language and stores it
 * only when creation succeeds. isWordCorrect and spell answer without native calls when not
 * started or when the word is empty; spell also copies suggestions. stop clears the handle before
 * reporting the destroy status, and dispose, also reached from finalize, runs stop only once.
 */
package belvira.ocr;

import belvira.ArgumentNullException;
import belvira.L_ERROR;

public class SpellChecker {

	private long _spellChecker;
	private transient boolean _isDisposed = false; 
	
	/**
	 * Static: needs no started checker; the native call fills the caller's rubbishWord.
	 */
	public static void getRubbishWord(String word, SpellCheckerRubbishWord rubbishWord){
		ExceptionHelper.check(Ltocr.SpellCheckerGetRubbishWord(word, rubbishWord));
	}
	
	public SpellChecker() {
		_spellChecker = 0;
	}
	
	/**
	 * The flag is set before stop runs, so any later dispose returns at once even if this stop
	 * threw.
	 */
	public synchronized void dispose(){
		if(_isDisposed)
			return;
		
		_isDisposed = true;
		
		stop();
	}
	
	@Override
	protected void finalize(){		
		try {
			dispose();
		} catch (Throwable e) {
		}
	}
	
	public SpellCheckerOptions getOptions(){
		SpellCheckerOptions options = new SpellCheckerOptions();
		ExceptionHelper.check(Ltocr.SpellCheckGetOptions(_spellChecker, options));
		return options;
	}
	
	public void internalStart(String language, String dictionaryFileName){
		if (dictionaryFileName == null)
			throw new ArgumentNullException("dictionaryFileName");

		// Stops first so a restart releases the previous handle; if creation then fails, the
		// handle stays zero and isStarted returns false.
		stop();
		
		long[] handle = new long[1];
		
		int ret = Ltocr.SpellCheckCreate(handle, Helper.getLanguageValue(language), dictionaryFileName);
		// Any failure code is raised before the returned handle is stored.
		if (ret != L_ERROR.SUCCESS.getValue())
			ExceptionHelper.check(ret);

		_spellChecker = handle[0];
	}
	
	public boolean isStarted(){
		return _spellChecker != 0;
	}
	
	public SpellCheckerResult isWordCorrect(String word) {
		if ((word == null))
			throw new ArgumentNullException("word");

		SpellCheckerResult result = new SpellCheckerResult();
		
		// Not started or empty word: the word is echoed back, marked incorrect, with null
		// suggestions.
		if (_spellChecker == 0 || word.length() == 0) {
			result.setWord(word);
			result.setSuggestions(null);
			result.setWordCorrect(false);
			return result;
		}
		
		LTSpellCheckerResult nativeResult = new LTSpellCheckerResult();
		ExceptionHelper.check(Ltocr.SpellCheckerIsWordCorrect(_spellChecker, word, nativeResult, null));
		
		result.setWord(word);
		result.setWordCorrect(nativeResult._IsWordCorrect);
		// This method never fills suggestions; spell is the one that copies them.
		result.setSuggestions(null);
		
		return result;
	}
	
	public void setOptions(SpellCheckerOptions options){
		ExceptionHelper.check(Ltocr.SpellCheckSetOptions(_spellChecker, options));
	}
	
	public SpellCheckerResult spell(String word) {
		if (word == null)
			throw new ArgumentNullException("word");

		SpellCheckerResult result = new SpellCheckerResult();
		
		if (_spellChecker == 0 || word.length() == 0) {
			result.setWord(word);
			result.setSuggestions(null);
			result.setWordCorrect(false);
			return result;
		}
		
		LTSpellCheckerResult nativeResult = new LTSpellCheckerResult();

		ExceptionHelper.check(Ltocr.SpellCheckSpell(_spellChecker, word, nativeResult, null));
		
		result.setWord(word);
		result.setWordCorrect(nativeResult._IsWordCorrect);
		
		// Copies exactly _SuggestionCount entries; for example, a count of 3 copies indices 0 to
		// 2. With a count of 0, the suggestions stay null from the constructor.
		if (nativeResult._SuggestionCount > 0) {
			String[] suggestions = new String[nativeResult._SuggestionCount];
			for (int i = 0; i < nativeResult._SuggestionCount; i++){
				suggestions[i] = nativeResult._Suggestions[i];
			}
			result.setSuggestions(suggestions);
		}
		
		return result;
	}
	
	public void start(String dicName){
		// The one-argument start always uses the "en" language code.
		internalStart("en", dicName); //$NON-NLS-1$
	}
	
	public void stop(){
		if(_spellChecker != 0){
			int ret = Ltocr.SpellCheckDestroy(_spellChecker);
			
			// Cleared before the status check, so even a failed destroy leaves the checker
			// stopped.
			_spellChecker = 0;
			
			ExceptionHelper.check(ret);
		}
	}
	
	public void start(String language, String dicName){
		internalStart(language, dicName);
	}
	
	/**
	 * Starts immediately, so a null dictionary name throws from the constructor.
	 */
	public SpellChecker(String dicName) {
		this();
		start(dicName);
	}
	
	public SpellChecker(String language, String dicName) {
		this();
		start(language, dicName);
	}
}
