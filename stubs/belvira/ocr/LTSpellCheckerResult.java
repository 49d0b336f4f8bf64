// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had):
// the LTSpellCheckerResult record, filled only by the engine, as plain values.
package belvira.ocr;

class LTSpellCheckerResult
{
	boolean _IsWordCorrect;
	int _SuggestionCount;
	String[] _Suggestions;
}
