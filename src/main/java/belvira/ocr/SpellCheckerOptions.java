/*
 * Mutable holder of spell-checker settings with no logic of its own. SpellChecker.getOptions
 * passes a fresh instance for the native side to fill, and setOptions passes one back. Fields
 * default to false and zero until set or filled.
 */
package belvira.ocr;

public class SpellCheckerOptions {
	private boolean _BusinessCardMode;
	private boolean _EnableTraining;
	private boolean _IgnoreAllCapsWords;
	private boolean _IgnoreHtml;
	private boolean _IgnoreWordsWithDigits;
	/**
	 * The three int limits are stored exactly as given: no range checks here, and the minimum and
	 * maximum word lengths are not compared with each other.
	 */
	private int _MaximumEditDistance;
	private int _MaximumWordLength;
	private int _MinimumWordLength;
	private boolean _OcrMode;
	
	public boolean getBusinessCardMode() {
		return _BusinessCardMode;
	}
	
	public boolean getEnableTraining() {
		return _EnableTraining;
	}
	
	public boolean getIgnoreAllCapsWords() {
		return _IgnoreAllCapsWords;
	}
	
	public boolean getIgnoreHtml() {
		return _IgnoreHtml;
	}
	
	public boolean getIgnoreWordsWithDigits() {
		return _IgnoreWordsWithDigits;
	}
	
	public int getMaximumEditDistance() {
		return _MaximumEditDistance;
	}
	
	public int getMaximumWordLength() {
		return _MaximumWordLength;
	}
	
	public int getMinimumWordLength() {
		return _MinimumWordLength;
	}
	
	public boolean getOcrMode() {
		return _OcrMode;
	}
	
	public void setBusinessCardMode(boolean value) {
		_BusinessCardMode = value;
	}
	
	public void setEnableTraining(boolean value) {
		_EnableTraining = value;
	}
	
	public void setIgnoreAllCapsWords(boolean value) {
		_IgnoreAllCapsWords = value;
	}
	
	public void setIgnoreHtml(boolean value) {
		_IgnoreHtml = value;
	}
	
	public void setIgnoreWordsWithDigits(boolean value) {
		_IgnoreWordsWithDigits = value;
	}
	
	public void setMaximumEditDistance(int value) {
		_MaximumEditDistance = value;
	}
	
	public void setMaximumWordLength(int value) {
		_MaximumWordLength = value;
	}
	
	public void setMinimumWordLength(int value) {
		_MinimumWordLength = value;
	}
	
	public void setOcrMode(boolean value) {
		_OcrMode = value;
	}
}
