/*
 * Declares an empty public type with no fields or methods.
 */
package belvira.ocr;

public class OcrPageSortedZonesIndexMapOptions {
}
