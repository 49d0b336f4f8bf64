/*
 * Plain holder for three language detection counts, each starting at zero.
 */
package belvira.forms.ocr;

class DetectLanguageResult {
	int Confidence;
	int RecognitionConfidence;
	int NumberOfWords;

	public DetectLanguageResult () {
		this.Confidence = 0;
		this.RecognitionConfidence = 0;
		this.NumberOfWords = 0;
	}
}
