package belvira.ocr;

/**
 * How the background of a table cell is filled.
 */
public enum OcrBackgroundFillStyle
{
	NONE
}
