package belvira.forms.ocr;

/**
 * Spell check engine
 */
public enum OcrSpellCheckEngine {

	/**
	 * Do not use any spell check engine.
	 */
	NONE(0),
	
	/**
	 * Use supported spell check engine.
	 */
	NATIVE(1),
	
	/**
	 * Use Hunspell spell check engine.
	 */
	HUNSPELL(2);
	
	/**
	 * Each constant carries a fixed code that does not depend on its declaration order.
	 */
	private int intValue;

	private OcrSpellCheckEngine(int value) {
		this.intValue = value;
	}

	public int getValue() {
		return this.intValue;
	}
}
