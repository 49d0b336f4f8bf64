/*
 * Result of a SpellChecker query: the word asked about, whether it was judged correct, and the
 * suggestions, which stay null when none were supplied.
 */
package belvira.ocr;

public class SpellCheckerResult {
	private String _word;
	private boolean _isWordCorrect;
	private String[] _suggestions;
	
	public SpellCheckerResult() {
		_word = null;
		_isWordCorrect = false;
		_suggestions = null;
	}
	
	public String[] getSuggestions() {
		return _suggestions;
	}
	
	public String getWord() {
		return _word;
	}
	
	public boolean isWordCorrect() {
		return _isWordCorrect;
	}
	
	public void setSuggestions(String[] value) {
		_suggestions = value;
	}
	
	public void setWord(String value) {
		_word = value;
	}
	
	public void setWordCorrect(boolean value) {
		_isWordCorrect = value;
	}
}
