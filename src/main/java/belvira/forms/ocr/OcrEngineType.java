/*
 * Engine kinds that OcrEngineManager can create, each with a numeric code.
 */
package belvira.forms.ocr;

public enum OcrEngineType {

    Advantage(0);

    private int intValue;

    private OcrEngineType(int value) {
        intValue = value;
    }

    public int getValue() {
        return intValue;
    }
}
