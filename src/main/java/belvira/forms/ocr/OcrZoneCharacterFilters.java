package belvira.forms.ocr;

/** 
 * zone character filters
 */
public enum OcrZoneCharacterFilters {

	// Zone does not use character filters.
	NONE(0), 
	
	// The zone is used for numbers.
    DIGIT(1), 
    
    // The zone is used for Unicode symbol "+".
    PLUS(32);
    
	/**
	 * The codes are spaced like bits (1 and 32), but a zone's filter field holds one constant, not
	 * a combination.
	 */
	private int intValue;

	private OcrZoneCharacterFilters(int value) {
		this.intValue = value;
	}

	public int getValue() {
		return this.intValue;
	}
}
