package belvira.ocr;

import belvira.LeadRect;
import belvira.RasterColor;

/**
 * Contains information about a cell inside of a table zone.
 */
public class OcrZoneCell {

    /**
     * Null until setBounds is called, so getBounds throws NullPointerException before that.
     */
    private LeadRect _bounds;
    private OcrZoneType _cellType = OcrZoneType.TEXT;
    /**
     * The background defaults to white and the four borders to black. The cell type defaults to
     * TEXT.
     */
    private RasterColor _backgroundColor = new RasterColor(255, 255, 255);
    private RasterColor _leftBorderColor = new RasterColor(0, 0, 0);
    private RasterColor _topBorderColor = new RasterColor(0, 0, 0);
    private RasterColor _rightBorderColor = new RasterColor(0, 0, 0);
    private RasterColor _bottomBorderColor = new RasterColor(0, 0, 0);
    private OcrCellBorderLineStyle _leftBorderStyle;
    private OcrCellBorderLineStyle _topBorderStyle;
    private OcrCellBorderLineStyle _rightBorderStyle;
    private OcrCellBorderLineStyle _bottomBorderStyle;
    private OcrBackgroundFillStyle _backgroundFillStyle;
    private int _leftBorderWidth;
    private int _topBorderWidth;
    private int _rightBorderWidth;
    private int _bottomBorderWidth;

    /**
     * Sets the border styles to SOLID, the widths to 1 and the fill to NONE. Colors, cell type and
     * bounds come from the field initializers.
     */
    public OcrZoneCell() {
        this._leftBorderStyle = OcrCellBorderLineStyle.SOLID;
        this._topBorderStyle = OcrCellBorderLineStyle.SOLID;
        this._rightBorderStyle = OcrCellBorderLineStyle.SOLID;
        this._bottomBorderStyle = OcrCellBorderLineStyle.SOLID;
        this._backgroundFillStyle = OcrBackgroundFillStyle.NONE;
        this._leftBorderWidth = 1;
        this._topBorderWidth = 1;
        this._rightBorderWidth = 1;
        this._bottomBorderWidth = 1;
    }

    /**
     * Gets the background color of the table cell.
     * @return Color to use when filling in the background of the cell.
     */
    public RasterColor getBackgroundColor() {
        // Returns the stored color itself, not a copy as with bounds, so the caller shares it with
        // the cell.
        return _backgroundColor;
    }

    /**
     * Gets the background fill style of the table cell.
     * @return Style to use when creating the background for the table cell.
     */
    public OcrBackgroundFillStyle getBackgroundFillStyle() {
        return _backgroundFillStyle;
    }

    /**
     * Gets the color of the bottom border of the table cell.
     * @return Color to use when drawing the border of the table cell.
     */
    public RasterColor getBottomBorderColor() {
        return _bottomBorderColor;
    }

    /**
     * Gets the style of the bottom border of the table cell.
     * @return Style to use when drawing the border of the table cell.
     */
    public OcrCellBorderLineStyle getBottomBorderStyle() {
        return _bottomBorderStyle;
    }

    /**
     * Gets the width of the bottom border.
     * @return Bottom border of the table cell in pixels.
     */
    public int getBottomBorderWidth() {
        return _bottomBorderWidth;
    }

    /**
     * Gets the bounding rectangle for the table cell.
     * @return Area covered by the table cell.
     */
    public LeadRect getBounds() {
        // Returns a copy, so changing it doesn't move the cell.
        return _bounds.clone();
    }

    /**
     * Gets the type of recognition to use with this table cell.
     * @return Recognition type to use for the table cell.
     */
    public OcrZoneType getCellType() {
        return _cellType;
    }

    /**
     * Gets the color of the left border of the table cell.
     * @return Color to use when drawing the border of the table cell.
     */
    public RasterColor getLeftBorderColor() {
        return _leftBorderColor;
    }

    /**
     * Gets the style of the left border of the table cell.
     * @return Style to use when drawing the border of the table cell.
     */
    public OcrCellBorderLineStyle getLeftBorderStyle() {
        return _leftBorderStyle;
    }

    /**
     * Gets the width of the left border.
     * @return Left border of the table cell in pixels.
     */
    public int getLeftBorderWidth() {
        return _leftBorderWidth;
    }

    /**
     * Gets the color of the right border of the table cell.
     * @return Color to use when drawing the border of the table cell.
     */
    public RasterColor getRightBorderColor() {
        return _rightBorderColor;
    }

    /**
     * Gets the style of the right border of the table cell.
     * @return Style to use when drawing the border of the table cell.
     */
    public OcrCellBorderLineStyle getRightBorderStyle() {
        return _rightBorderStyle;
    }

    /**
     * Gets the width of the right border.
     * @return Right border of the table cell in pixels.
     */
    public int getRightBorderWidth() {
        return _rightBorderWidth;
    }

    /**
     * Gets the color of the top border of the table cell.
     * @return Color to use when drawing the border of the table cell.
     */
    public RasterColor getTopBorderColor() {
        return _topBorderColor;
    }

    /**
     * Gets the style of the top border of the table cell.
     * @return Style to use when drawing the border of the table cell.
     */
    public OcrCellBorderLineStyle getTopBorderStyle() {
        return _topBorderStyle;
    }

    /**
     * Gets the width of the top border.
     * @return Top border of the table cell in pixels.
     */
    public int getTopBorderWidth() {
        return _topBorderWidth;
    }

    /**
     * Sets the background color of the table cell.
     * @param value New background color for the table cell.
     */
    public void setBackgroundColor(RasterColor value) {
        // The reference is stored as given without a null check, so later changes to that object
        // show through.
        _backgroundColor = value;
    }

    /**
     * Sets the background fill style of the table cell.
     * @param value New background fill style for the table cell.
     */
    public void setBackgroundFillStyle(OcrBackgroundFillStyle value) {
        _backgroundFillStyle = value;
    }

    /**
     * Sets the color of the bottom border of the table cell.
     * @param value New bottom border color for the table cell.
     */
    public void setBottomBorderColor(RasterColor value) {
        _bottomBorderColor = value;
    }

    /**
     * Sets the style of the bottom border of the table cell.
     * @param value New bottom border style to use for the table cell.
     */
    public void setBottomBorderStyle(OcrCellBorderLineStyle value) {
        _bottomBorderStyle = value;
    }

    /**
     * Sets the width of the bottom border.
     * @param value New bottom border width for the table cell.
     */
    public void setBottomBorderWidth(int value) {
        // Stored as given. The getters describe border widths in pixels, and no range is enforced.
        _bottomBorderWidth = value;
    }

    /**
     * Sets the bounding rectangle for the table cell.
     * @param value New area to cover using the table cell.
     */
    public void setBounds(LeadRect value) {
        // Must not be null. A copy is stored.
        _bounds = value.clone();
    }

    /**
     * Sets the type of recognition to use with this table cell.
     * @param value New recognition to use for the table cell.
     */
    public void setCellType(OcrZoneType value) {
        // Stored as given. The field starts as TEXT.
        _cellType = value;
    }

    /**
     * Sets the color of the left border of the table cell.
     * @param value New left border color for the table cell.
     */
    public void setLeftBorderColor(RasterColor value) {
        _leftBorderColor = value;
    }

    /**
     * Sets the style of the left border of the table cell.
     * @param value New left border style to use for the table cell.
     */
    public void setLeftBorderStyle(OcrCellBorderLineStyle value) {
        _leftBorderStyle = value;
    }

    /**
     * Sets the width of the left border.
     * @param value New left border width for the table cell.
     */
    public void setLeftBorderWidth(int value) {
        _leftBorderWidth = value;
    }

    /**
     * Sets the color of the right border of the table cell.
     * @param value New right border color for the table cell.
     */
    public void setRightBorderColor(RasterColor value) {
        _rightBorderColor = value;
    }

    /**
     * Sets the style of the right border of the table cell.
     * @param value New right border style to use for the table cell.
     */
    public void setRightBorderStyle(OcrCellBorderLineStyle value) {
        _rightBorderStyle = value;
    }

    /**
     * Sets the width of the right border.
     * @param value New right border width for the table cell.
     */
    public void setRightBorderWidth(int value) {
        _rightBorderWidth = value;
    }

    /**
     * Sets the color of the top border of the table cell.
     * @param value New top border color for the table cell.
     */
    public void setTopBorderColor(RasterColor value) {
        _topBorderColor = value;
    }

    /**
     * Sets the style of the top border of the table cell.
     * @param value New top border style to use for the table cell.
     */
    public void setTopBorderStyle(OcrCellBorderLineStyle value) {
        _topBorderStyle = value;
    }

    /**
     * Sets the width of the top border.
     * @param value New top border width for the table cell.
     */
    public void setTopBorderWidth(int value) {
        _topBorderWidth = value;
    }

}
