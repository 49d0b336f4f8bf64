/*
 * Declares an empty public class with no fields, constructors of its own or methods.
 */
package belvira.forms.ocr;

public class OcrSpellCheckManager {
	
}
