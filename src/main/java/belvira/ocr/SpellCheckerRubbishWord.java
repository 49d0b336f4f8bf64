/*
 * Holds the scores and verdicts for one word: flags named for all-alpha and all-upper-digit,
 * average, maximum and minimum values for bigrams and for trigrams, a rubbish flag and a
 * likelihood. Each value is a public field with a getter and setter that only read or write it,
 * with no checks and no derived values. Code may use the fields and the accessors interchangeably.
 */
package belvira.ocr;

public class SpellCheckerRubbishWord {
    public boolean _IsAllAlpha;
    public boolean _IsAllUpperDigit;
    public double _BiGramAverage;
    public double _BiGramMaximum;
    public double _BiGramMinimum;
    public double _TriGramAverage;
    public double _TriGramMaximum;
    public double _TriGramMinimum;
    /**
     * Nothing here computes this flag from the other fields; it holds whatever setRubbish or a
     * direct field write last stored.
     */
    public boolean _IsRubbish;
    public double _Likelihood;

    public double getBiGramAverage() {
        return _BiGramAverage;
    }
    public double getBiGramMaximum() {
        return _BiGramMaximum;
    }
    public double getBiGramMinimum() {
        return _BiGramMinimum;
    }
    public double getLikelihood() {
        return _Likelihood;
    }
    public double getTriGramAverage() {
        return _TriGramAverage;
    }
    public double getTriGramMaximum() {
        return _TriGramMaximum;
    }
    public double getTriGramMinimum() {
        return _TriGramMinimum;
    }
    public boolean isAllAlpha() {
        return _IsAllAlpha;
    }
    public boolean isAllUpperDigit() {
        return _IsAllUpperDigit;
    }

    public boolean isRubbish() {
        return _IsRubbish;
    }

    /**
     * The setter names drop the "Is" of their fields: setAllAlpha writes _IsAllAlpha, matching the
     * isAllAlpha getter.
     */
    public void setAllAlpha(boolean value) {
        _IsAllAlpha = value;
    }
    public void setAllUpperDigit(boolean value) {
        _IsAllUpperDigit = value;
    }

    public void setBiGramAverage(double value) {
        _BiGramAverage = value;
    }
    public void setBiGramMaximum(double value) {
        _BiGramMaximum = value;
    }
    public void setBiGramMinimum(double value) {
        _BiGramMinimum = value;
    }
    public void setLikelihood(double value) {
        _Likelihood = value;
    }
    public void setRubbish(boolean value) {
        _IsRubbish = value;
    }
    public void setTriGramAverage(double value) {
        _TriGramAverage = value;
    }
    public void setTriGramMaximum(double value) {
        _TriGramMaximum = value;
    }
    public void setTriGramMinimum(double value) {
        _TriGramMinimum = value;
    }
}
