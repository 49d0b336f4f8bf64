/*
 * Holds eight values from a recognition run: four int counts (corrected words, recognized
 * characters, recognized words and rejected characters) and four long timings. Each field has a
 * plain getter and setter with no validation and no derived values, so the object is only as
 * consistent as whatever fills it. Every value starts at zero until it is set.
 */
package belvira.forms.ocr;

/**
 * Engine statistic
 */
public class OcrStatistic {

	/**
	 * These fields have package access, so code in this package can write them directly without
	 * going through the setters.
	 */
	int _correctedWords;
	long _decompositionTime;
	long _imagePreprocessingTime;
	long _readingTime;
	long _recognitionTime;
	int _recognizedCharacters;
	int _recognizedWords;
	int _rejectedCharacters;
	
	/**
	 * Number of corrected words.
	 */
	public int getCorrectedWords(){
		return _correctedWords;
	}
	/**
	 * Decomposition time.
	 */
	public long getDecompositionTime(){
		return _decompositionTime;
	}
	/**
	 * Image preprocessing time.
	 */
	public long getImagePreprocessingTime(){
		return _imagePreprocessingTime;
	}
	/**
	 * Reading time.
	 */
	public long getReadingTime(){
		return _readingTime;
	}
	/**
	 * Recognition time.
	 */
	public long getRecognitionTime(){
		return _recognitionTime;
	}
	/**
	 * Number of recognized characters.
	 */
	public int getRecognizedCharacters(){
		return _recognizedCharacters;
	}
	/**
	 * Number of recognized words.
	 */
	public int getRecognizedWords(){
		return _recognizedWords;
	}
	/**
	 * Number of rejected characters.
	 */
	public int getRejectedCharacters(){
		return _rejectedCharacters;
	}

	/**
	 * Setters accept any value, including negatives, and store it unchanged; the getters return
	 * exactly what was last stored.
	 */
	public void setCorrectedWords(int ruleCorrectedWords){
		_correctedWords = ruleCorrectedWords;
	}
	public void setDecompositionTime(long ruleDecompositionTime){
		_decompositionTime = ruleDecompositionTime;
	}
	public void setImagePreprocessingTime(long ruleImagePreprocessingTime){
		_imagePreprocessingTime = ruleImagePreprocessingTime;
	}
	public void setReadingTime(long ruleReadingTime){
		_readingTime = ruleReadingTime;
	}
	public void setRecognitionTime(long ruleRecognitionTime){
		_recognitionTime = ruleRecognitionTime;
	}
	public void setRecognizedCharacters(int ruleRecognizedCharacters){
		_recognizedCharacters = ruleRecognizedCharacters;
	}
	public void setRecognizedWords(int ruleRecognizedWords){
		_recognizedWords = ruleRecognizedWords;
	}
	public void setRejectedCharacters(int ruleRejectedCharacters){
		_rejectedCharacters = ruleRejectedCharacters;
	}
	
}
