/*
 * Declares only NONE, whose getValue returns 0.
 */
package belvira.forms.ocr;

/** 
 * Zone Image Notes Enumeration
 */
public enum OcrZoneAfterRecognitionNotes {

	NONE(0);
	
	private int intValue;
	
	OcrZoneAfterRecognitionNotes(int value) {
		this.intValue = value;
	}

	public int getValue() {
		return this.intValue;
	}
}
