package belvira.ocr;

import belvira.LeadPoint;
import belvira.LeadRect;
import belvira.internal.StringHelper;

/**
 * Information about a word.
 */
public class OcrWord {

    /**
     * The defaults describe an empty word: empty text, zero-size bounds at the origin, both
     * character indexes 0 and both base points at the origin.
     */
    private String _value = new String("");
    private LeadRect _bounds = new LeadRect(0, 0, 0, 0);
    private int _firstCharacterIndex = 0;
    private int _lastCharacterIndex = 0;
    private LeadPoint _actualBaseStartPoint = new LeadPoint(0, 0);
    private LeadPoint _actualBaseEndPoint = new LeadPoint(0, 0);

    /**
     * Only an exact OcrWord matches, so null or a subclass gives false. The text, bounds, both
     * character indexes and both base points must all agree.
     */
    public boolean equals(Object obj) {
        boolean equals = false;

        if ((obj != null) && (obj.getClass() == OcrWord.class)) {
            OcrWord that = (OcrWord)obj;

            equals = StringHelper.compareStrings(that._value, this._value) && (that._bounds.equals(this._bounds)) && (that._firstCharacterIndex == _firstCharacterIndex) && (that._lastCharacterIndex == _lastCharacterIndex) && (that._actualBaseStartPoint.equals(_actualBaseStartPoint)) && (that._actualBaseEndPoint.equals(_actualBaseEndPoint));
        }
        return equals;
    }

    /**
     * Gets the actual end point of the base of the word.
     * @return Ending position of the base, including the slant of the base.
     */
    public LeadPoint getActualBaseEndPoint() {
        // Point and rectangle getters return copies, so changing a result leaves the word
        // unchanged.
        return _actualBaseEndPoint.clone();
    }

    /**
     * Gets the actual start point of the base of the word.
     * @return Starting position of the base, including the slant of the base.
     */
    public LeadPoint getActualBaseStartPoint() {
        return _actualBaseStartPoint.clone();
    }

    /**
     * Gets the bounding rectangle on the image.
     * @return Rectangle describing the boundaries of the word, in pixels.
     */
    public LeadRect getBounds() {
        return _bounds.clone();
    }

    /**
     * Gets the first character of the word.
     * @return Index of the first character in the word.
     */
    public int getFirstCharacterIndex() {
        return _firstCharacterIndex;
    }

    /**
     * Gets the last character of the word.
     * @return Index of the last character in the word.
     */
    public int getLastCharacterIndex() {
        return _lastCharacterIndex;
    }

    /**
     * Gets the text of the word.
     * @return Text recognized for the word.
     */
    public String getValue() {
        return _value;
    }

    /**
     * Sums the hashes of the same fields that equals compares, so equal words hash alike.
     */
    public int hashCode() {
        return _value.hashCode() + _bounds.hashCode() + Integer.valueOf(_firstCharacterIndex).hashCode() + Integer.valueOf(_lastCharacterIndex).hashCode() + _actualBaseStartPoint.hashCode() + _actualBaseEndPoint.hashCode();
    }

    /**
     * Sets the actual end point of the base of the word.
     * @param value New ending position.
     */
    public void setActualBaseEndPoint(LeadPoint value) {
        // The argument must not be null. A copy is stored, so later changes by the caller don't
        // reach the word.
        _actualBaseEndPoint = value.clone();
    }

    /**
     * Sets the actual start point of the base of the word.
     * @param value New starting position.
     */
    public void setActualBaseStartPoint(LeadPoint value) {
        _actualBaseStartPoint = value.clone();
    }

    /**
     * Sets the bounding rectangle on the image.
     * @param value New boundaries.
     */
    public void setBounds(LeadRect value) {
        _bounds = value.clone();
    }

    /**
     * Sets the first character of the word.
     * @param value New index.
     */
    public void setFirstCharacterIndex(int value) {
        _firstCharacterIndex = value;
    }

    /**
     * Sets the last character of the word.
     * @param value New index.
     */
    public void setLastCharacterIndex(int value) {
        _lastCharacterIndex = value;
    }

    /**
     * Sets the text of the word.
     * @param value New word text.
     */
    public void setValue(String value) {
        _value = value;
    }

    /**
     * Every value, including the last, is followed by a space.
     */
    public String toString() {
        String output = "";

        output += (_value + " ");
        output += (_bounds.toString() + " ");
        output += (_firstCharacterIndex + " ");
        output += (_lastCharacterIndex + " ");
        output += (_actualBaseStartPoint.toString() + " ");
        output += (_actualBaseEndPoint.toString() + " ");

        return output;
    }

    /**
     * Creates a copy of the OCR word.
    */
    public OcrWord clone() {
        // The text is shared because a String is immutable. The rectangle and both points are
        // copied, so the two words never share them.
        OcrWord result = new OcrWord();

        result._value = this._value;
        result._bounds = this._bounds.clone();
        result._firstCharacterIndex = this._firstCharacterIndex;
        result._lastCharacterIndex = this._lastCharacterIndex;
        result._actualBaseStartPoint = this._actualBaseStartPoint.clone();
        result._actualBaseEndPoint = this._actualBaseEndPoint.clone();

        return result;
    }
}
