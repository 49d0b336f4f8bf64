package belvira.ocr;

import belvira.LeadRect;
import belvira.RasterColor;
import belvira.RasterViewPerspective;

/**
 * Information about an OCR zone. Each zone belongs to a specific zone type
 * as specified by the ZoneType property.
 */
public class OcrZone {

    /**
     * Every property lives in this one zone record. Colors and the enum-backed properties are kept
     * as int codes and converted on each get and set.
     */
    LTOcrZone _zone = new LTOcrZone();

    public boolean equals(Object obj) {
        boolean equals = false;

        // Only an exact OcrZone matches, so null or a subclass gives false.
        if ((obj != null) && (obj.getClass() == OcrZone.class)) {
            OcrZone that = (OcrZone)obj;

            equals = (that._zone._Id == this._zone._Id) && java.util.Objects.equals(that._zone._Name, this._zone._Name) && java.util.Objects.equals(that._zone._Bounds, this._zone._Bounds) && (that._zone._ZoneType == this._zone._ZoneType) && (that._zone._CharacterFilters == this._zone._CharacterFilters) && (that._zone._Language == this._zone._Language) && (that._zone._IsEngineZone == this._zone._IsEngineZone) && (that._zone._ForeColor == this._zone._ForeColor) && (that._zone._BackColor == this._zone._BackColor) && (that._zone._ViewPerspective == this._zone._ViewPerspective) && (that._zone._TextDirection == this._zone._TextDirection) && (that._zone._TextStyle == this._zone._TextStyle) && (that._zone._FontRatio == this._zone._FontRatio) && java.util.Arrays.equals(that._zone._EngineData, this._zone._EngineData);
        }
        return equals;
    }

    /**
     * Gets the background color of the zone.
     * @return The color to use when drawing the background of the zone.
     */
    public RasterColor getBackColor() {
        // Stored as a color reference, so each call builds a new RasterColor.
        return RasterColor.fromColorRef(this._zone._BackColor);
    }

    /**
     * Gets the bounding rectangle for the zone.
     * @return A copy of the bounding rectangle for the zone.
     */
    public LeadRect getBounds() {
        // Returns a copy, so changing it does not move the zone.
        return _zone._Bounds.clone();
    }

    /**
     * Gets the character filters of the zone. Multiple filters are combined
     * with an OR operation.
     * @return Specified filters.
     */
    public int getCharacterFilters() {
        return this._zone._CharacterFilters;
    }

    /**
     * Package-private. It returns the stored array itself, so writes to the result change the
     * zone.
     */
    byte[] getEngineData() {
        return _zone._EngineData;
    }

    /**
     * Gets the ratio between the expected text size and the automatically
     * measured size.
     * @return Font ratio of the zone.
     */
    public double getFontRatio() {
        return _zone._FontRatio;
    }

    /**
     * Gets the foreground color of the zone.
     * @return Color to use when drawing the foreground of the zone.
     */
    public RasterColor getForeColor() {
        return RasterColor.fromColorRef(this._zone._ForeColor);
    }

    /**
     * Gets the ID of the zone.
     * @return Zone identifier.
     */
    public int getId() {
        return _zone._Id;
    }

    /**
     * Specifies the language to use when recognizing text data in text zones.
     * @return Enumeration member specifying the language in text zones.
     */
    public OcrLanguage getLanguage() {
        return OcrLanguage.forValue(_zone._Language);
    }

    /**
     * Gets the name of the zone.
     * @return Zone name.
     */
    public String getName() {
        return _zone._Name;
    }

    /**
     * Gets the text direction of the zone.
     * @return One of the members of the OcrTextDirection enumeration specifying
     * the direction of the text.
     */
    public OcrTextDirection getTextDirection() {
        // Null when the stored code has no OcrTextDirection member.
        return OcrTextDirection.forValue(_zone._TextDirection);
    }

    /**
     * Gets the text style of the zone.
     * @return One of the text styles.
     */
    public OcrTextStyle getTextStyle() {
        return OcrTextStyle.forValue(_zone._TextStyle);
    }

    /**
     * Gets the view perspective of the zone.
     * @return View perspective of the zone.
     */
    public RasterViewPerspective getViewPerspective() {
        return RasterViewPerspective.forValue(_zone._ViewPerspective);
    }

    /**
     * Gets the type of a zone. The zone type indicates to the recognition engine
     * how to handle the data in the zone.
     * @return Recognition type to use for the zone.
     */
    public OcrZoneType getZoneType() {
        return OcrZoneType.forValue(_zone._ZoneType);
    }

    /**
     * Name and bounds must be non-null here, or this throws NullPointerException.
     */
    public int hashCode() {
        return Integer.valueOf(this._zone._Id).hashCode() + _zone._Name.hashCode() + _zone._Bounds.hashCode() + Integer.valueOf(this._zone._ZoneType).hashCode() + Integer.valueOf(this._zone._CharacterFilters).hashCode() + Integer.valueOf(this._zone._Language).hashCode() + Boolean.valueOf(this._zone._IsEngineZone).hashCode() + Integer.valueOf(this._zone._ForeColor).hashCode() + Integer.valueOf(this._zone._BackColor).hashCode() + Integer.valueOf(this._zone._ViewPerspective).hashCode() + Integer.valueOf(this._zone._TextDirection).hashCode() + Integer.valueOf(this._zone._TextStyle).hashCode() + Double.valueOf(this._zone._FontRatio).hashCode() + java.util.Arrays.hashCode(_zone._EngineData);
    }

    /**
     * Copies every field from source into this zone. The engine data array is duplicated so the
     * two zones don't share it, and the source's engine data must not be null.
     */
    void internalClone(LTOcrZone source) {
        this._zone._Id = source._Id;
        this._zone._Name = source._Name;
        this._zone._Bounds = source._Bounds;
        this._zone._ZoneType = source._ZoneType;
        this._zone._CharacterFilters = source._CharacterFilters;
        this._zone._Language = source._Language;
        this._zone._IsEngineZone = source._IsEngineZone;
        this._zone._ForeColor = source._ForeColor;
        this._zone._BackColor = source._BackColor;
        this._zone._ViewPerspective = source._ViewPerspective;
        this._zone._TextDirection = source._TextDirection;
        this._zone._TextStyle = source._TextStyle;
        this._zone._FontRatio = source._FontRatio;
        this._zone._EngineData = java.util.Arrays.copyOf(source._EngineData, source._EngineData.length);
        this._zone._ForeColor = source._ForeColor;
        this._zone._BackColor = source._BackColor;
    }

    /**
     * Gets whether this is an engine zone.
     * @return true if this is an engine zone; otherwise, false.
     */
    public boolean isEngineZone() {
        return this._zone._IsEngineZone;
    }

    /**
     * Sets the background color of the zone.
     * @param value The new background color of the zone.
     */
    public void setBackColor(RasterColor value) {
        // The argument must not be null. Only its color reference is kept.
        this._zone._BackColor = value.getColorRef();
    }

    /**
     * Sets the bounding rectangle for the zone.
     * @param value The new bounding rectangle to set for the zone. A copy of it
     * is stored.
     */
    public void setBounds(LeadRect value) {
        _zone._Bounds = value.clone();
    }

    /**
     * Sets the new character filters to be used for the zone. To use multiple
     * flags together, perform an OR operation.
     * @param value The new character filters.
     */
    public void setCharacterFilters(int value) {
        _zone._CharacterFilters = value;
    }

    /**
     * Keeps at most the first 256 bytes, so a 300-byte array is cut to 256 and a 10-byte one is
     * copied whole. The stored array is always a fresh copy, and a null argument throws.
     */
    void setEngineData(byte[] value) {
        final int MAX_ENGINE_DATA_LENGTH = 256;

        int length = (value.length <= MAX_ENGINE_DATA_LENGTH ? value.length : MAX_ENGINE_DATA_LENGTH);
        _zone._EngineData = java.util.Arrays.copyOf(value, length);
    }

    /**
     * Sets whether this is an engine zone.
     * @param value true to mark this zone as an engine zone; otherwise, false.
     */
    public void setEngineZone(boolean value) {
        _zone._IsEngineZone = value;
    }

    /**
     * Sets the ratio between the expected text size and the automatically
     * measured size.
     * @param value The new ratio to use between the expected text size and
     * the automatic measured size.
     */
    public void setFontRatio(double value) {
        _zone._FontRatio = value;
    }

    /**
     * Sets the foreground color of the zone.
     * @param value New color to use when drawing the foreground of the zone.
     */
    public void setForeColor(RasterColor value) {
        this._zone._ForeColor = value.getColorRef();
    }

    /**
     * Sets the ID of the zone.
     * @param value New zone ID.
     */
    public void setId(int value) {
        _zone._Id = value;
    }

    /**
     * Specifies the language to use when recognizing text data in text zones.
     * @param value Enumeration member specifying the language in text zones.
     */
    public void setLanguage(OcrLanguage value) {
        // Stores the member's integer value. A null language throws NullPointerException.
        _zone._Language = value.getValue();
    }

    /**
     * Sets the name of the zone.
     * @param value Zone name.
     */
    public void setName(String value) {
        _zone._Name = value;
    }

    /**
     * Sets the text direction of the zone.
     * @param value New zone text direction.
     */
    public void setTextDirection(OcrTextDirection value) {
        _zone._TextDirection = value.getValue();
    }

    /**
     * Sets the text style of the zone.
     * @param value New style to use for the text zone.
     */
    public void setTextStyle(OcrTextStyle value) {
        _zone._TextStyle = value.getValue();
    }

    /**
     * Sets the view perspective of the zone.
     * @param value New view perspective of the zone.
     */
    public void setViewPerspective(RasterViewPerspective value) {
        this._zone._ViewPerspective = value.getValue();
    }

    /**
     * Specifies the type of a zone. The zone type indicates to the recognition engine
     * how to handle the data in the zone.
     * @param value New recognition type to use for the zone.
     */
    public void setZoneType(OcrZoneType value) {
        _zone._ZoneType = value.getValue();
    }

    /**
     * Every stored enum code must map to a member, because toString is called on each lookup
     * result. The output is space-separated, with no space after the font ratio.
     */
    public String toString() {
        String output = "";

        output += (getId() + " ");
        output += (getName() + " ");
        output += (getBounds().toString() + " ");
        output += (getZoneType().toString() + " ");
        output += (getCharacterFilters() + " ");
        output += (getLanguage().toString() + " ");
        output += (Boolean.toString(isEngineZone()) + " ");
        output += (getForeColor().toString() + " ");
        output += (getBackColor().toString() + " ");
        output += (getViewPerspective().toString() + " ");
        output += (getTextDirection().toString() + " ");
        output += (getTextStyle().toString() + " ");
        output += Double.toString(getFontRatio());

        return output;
    }

    /**
     * Creates an exact copy of the zone.
    */
    public OcrZone clone() {
        // The copy starts from a fresh zone record and takes its values through internalClone.
        OcrZone result = new OcrZone();
        result.internalClone(this._zone);
        return result;
    }
}
