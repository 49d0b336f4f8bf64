// Stand-in for the speech translator engine (speech recognition and text-to-speech) that the messaging SDK
// drives when R.bool.translator is on; the engine is not available here.
package com.ixnotec.translator.recognition.result;

public class RecognitionResult {
    private final String bestResult;
    private final boolean isFinal;

    public RecognitionResult(String bestResult, boolean isFinal) {
        this.bestResult = bestResult;
        this.isFinal = isFinal;
    }

    public String getBestResult() {
        return bestResult;
    }

    public boolean isFinal() {
        return isFinal;
    }
}
