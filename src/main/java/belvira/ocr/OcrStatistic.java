package belvira.ocr;

/**
 * Contains the OCR processing statistics.
 */
public class OcrStatistic {

    /**
     * Package-private so code in belvira.ocr can fill these without the setters. The getters
     * describe the four times as milliseconds.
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
     * Only an exact OcrStatistic matches, so null or a subclass instance always gives false. All
     * eight counters and times must be equal.
     */
    public boolean equals(Object obj) {
        boolean equals = false;

        if ((obj != null) && (obj.getClass() == OcrStatistic.class)) {
            OcrStatistic that = (OcrStatistic)obj;

            equals = (that._recognizedCharacters == _recognizedCharacters) && (that._recognizedWords == _recognizedWords) && (that._rejectedCharacters == _rejectedCharacters) && (that._correctedWords == _correctedWords) && (that._recognitionTime == _recognitionTime) && (that._readingTime == _readingTime) && (that._imagePreprocessingTime == _imagePreprocessingTime) && (that._decompositionTime == _decompositionTime);
        }
        return equals;
    }

    /**
     * Gets the number of corrected words.
     * @return Number of words detected and corrected when processing the input
     * image using OCR.
     */
    public int getCorrectedWords() {
        return _correctedWords;
    }

    /**
     * Gets the page decomposition time.
     * @return Amount of time spent decomposing the page, in milliseconds.
     */
    public long getDecompositionTime() {
        return _decompositionTime;
    }

    /**
     * Gets the image pre-processing time.
     * @return Amount of time spent pre-processing the image, in milliseconds.
     */
    public long getImagePreprocessingTime() {
        return _imagePreprocessingTime;
    }

    /**
     * Gets the page reading time.
     * @return Amount of time spent reading the page, in milliseconds.
     */
    public long getReadingTime() {
        return _readingTime;
    }

    /**
     * Gets the recognition time.
     * @return Amount of time spent on the entire OCR operation, in
     * milliseconds.
     */
    public long getRecognitionTime() {
        return _recognitionTime;
    }

    /**
     * Gets the number of recognized characters.
     * @return Number of characters detected when processing the input image
     * using OCR.
     */
    public int getRecognizedCharacters() {
        return _recognizedCharacters;
    }

    /**
     * Gets the number of recognized words.
     * @return Number of words detected when processing the input image using
     * OCR.
     */
    public int getRecognizedWords() {
        return _recognizedWords;
    }

    /**
     * Gets the number of rejected characters.
     * @return Number of characters rejected by the OCR engine when processing
     * the input image.
     */
    public int getRejectedCharacters() {
        return _rejectedCharacters;
    }

    /**
     * Sums the hashes of the same eight fields that equals compares, so equal statistics always
     * hash alike. A long hashes as its two 32-bit halves XORed, so a time of 5 contributes 5. The
     * int sum wraps on overflow.
     */
    public int hashCode() {
        return Integer.valueOf(_recognizedCharacters).hashCode() + Integer.valueOf(_recognizedWords).hashCode() + Integer.valueOf(_rejectedCharacters).hashCode() + Integer.valueOf(_correctedWords).hashCode() + Long.valueOf(_recognitionTime).hashCode() + Long.valueOf(_readingTime).hashCode() + Long.valueOf(_imagePreprocessingTime).hashCode() + Long.valueOf(_decompositionTime).hashCode();
    }

    public void setCorrectedWords(int value) {
        _correctedWords = value;
    }

    /**
     * Sets the page decomposition time.
     * @param value The new page decomposition time.
     */
    public void setDecompositionTime(long value) {
        _decompositionTime = value;
    }

    public void setImagePreprocessingTime(long value) {
        _imagePreprocessingTime = value;
    }

    /**
     * Sets the page reading time.
     * @param value The new page reading time.
     */
    public void setReadingTime(long value) {
        _readingTime = value;
    }

    /**
     * Sets the recognition time.
     * @param value The new recognition time.
     */
    public void setRecognitionTime(long value) {
        _recognitionTime = value;
    }

    /**
     * Sets the number of recognized characters.
     * @param value The new number of recognized characters.
     */
    public void setRecognizedCharacters(int value) {
        _recognizedCharacters = value;
    }

    /**
     * Sets the number of recognized words.
     * @param value The new number of recognized words.
     */
    public void setRecognizedWords(int value) {
        _recognizedWords = value;
    }

    /**
     * Sets the number of rejected characters.
     * @param value The new number of rejected characters.
     */
    public void setRejectedCharacters(int value) {
        _rejectedCharacters = value;
    }

    /**
     * Values are separated by spaces and carry no labels. The order is recognized characters,
     * recognized words, rejected characters, corrected words, then the recognition, reading,
     * pre-processing and decomposition times. No space follows the last value.
     */
    public String toString() {
        String output = "";

        output += (_recognizedCharacters + " ");
        output += (_recognizedWords + " ");
        output += (_rejectedCharacters + " ");
        output += (_correctedWords + " ");
        output += (_recognitionTime + " ");
        output += (_readingTime + " ");
        output += (_imagePreprocessingTime + " ");
        output += _decompositionTime;

        return output;
    }
}
